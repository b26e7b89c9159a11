package app.pin;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.welcome.api.models.application.ApplicationPinModel;
import us.obvetra.app.welcome.api.models.application.ApplicationPinModelData;

/**
 * Fetches the white-label clients (name and PIN) the PIN picker lists. Answers arrive on an OkHttp
 * thread.
 */
public class PinRequests extends ServiceRequest {

    public interface PinListener {

        void onPinsLoaded(List<ApplicationPinModel> pins);

        void showError(String message);
    }

    private PinListener listener;

    public PinRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        super(gson, client, requestBuilder, eventBus);
    }

    public void setListener(PinListener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/applications; the list goes to onPinsLoaded, a failure to showError.
     */
    public void fetchPins() {
        enqueue(getRequestBuilder().url(BASE + "applications").get(), json -> {
            List<ApplicationPinModel> pins = readData(json, ApplicationPinModelData.class);
            if (pins != null && listener != null) {
                listener.onPinsLoaded(pins);
            }
        });
    }

    @Override
    protected void reportError(String message) {
        if (listener != null) {
            listener.showError(message);
        }
    }
}
