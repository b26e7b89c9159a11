package us.obvetra.app.upgrade.api;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModelData;

/**
 * Request of the upgrade screen: the subscription packages the server offers. Answers go to the
 * listener set with setListener, on OkHttp's threads.
 */
public class PaymentPackagesRequests extends ServiceRequest {

    /**
     * Answers of the request, on an OkHttp thread (or at once when offline).
     */
    public interface Listener {
        void onPackagesLoaded(List<PaymentPackageModel> packages);

        void onPackagesError(String message);
    }

    private volatile Listener listener;

    public PaymentPackagesRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/payment-packages → list of PaymentPackageModel.
     */
    public void fetchPackages() {
        enqueue(getRequestBuilder()
                .url(BASE + "payment-packages")
                .get(), this::onPackages);
    }

    private void onPackages(String json) {
        List<PaymentPackageModel> packages = readData(json, PaymentPackageModelData.class);
        Listener target = listener;
        if (packages != null && target != null) {
            target.onPackagesLoaded(packages);
        }
    }

    @Override
    protected void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onPackagesError(message);
        }
    }
}
