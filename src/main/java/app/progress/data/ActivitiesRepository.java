package app.progress.data;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.progress.api.models.response.ActivitiesModel;
import us.obvetra.app.progress.api.models.response.ActivitiesModelData;

/**
 * The day-activities endpoint: what the user did on one calendar day. Answers go to the callback
 * passed with the call, errors to the error listener, both on OkHttp's threads.
 */
public class ActivitiesRepository extends ServiceRequest {

    public interface ErrorListener {
        void onError(String message);
    }

    public interface ActivitiesCallback {
        void onActivitiesLoaded(ActivitiesModel activitiesModel);
    }

    private volatile ErrorListener errorListener;

    public ActivitiesRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        super(gson, client, requestBuilder, eventBus);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * GET white-label/progress/activities?year={year}&month={month (1-12)}&day={day} →
     * {date "yyyy-MM-dd", trainings: [...], programs: [...], meals: [...]}.
     */
    public void loadActivities(int year, int month, int day, ActivitiesCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "progress/activities?year=" + year + "&month=" + month + "&day=" + day)
                .get(), json -> {
            ActivitiesModel model = readData(json, ActivitiesModelData.class);
            if (model != null) {
                callback.onActivitiesLoaded(model);
            }
        });
    }

    /**
     * The screen is gone: requests in flight are dropped and nothing more is reported.
     */
    public void detach() {
        errorListener = null;
        cancelRequests();
    }

    @Override
    protected void reportError(String message) {
        ErrorListener target = errorListener;
        if (target != null) {
            target.onError(message);
        }
    }
}
