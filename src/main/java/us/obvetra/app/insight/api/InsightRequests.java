/*
 * Builds a GET on the shared request builder and hands it to the inherited enqueue, with a
 * callback that unwraps the data envelope into an InsightModel. Both the success path and the
 * error path read the volatile listener once into a local, so a listener cleared on another thread
 * between the check and the call is never invoked as null.
 */
package us.obvetra.app.insight.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.insight.api.models.InsightModel;
import us.obvetra.app.insight.api.models.InsightModelData;

/**
 * Loads one insight with its gallery. Answers reach the listener on OkHttp's threads.
 */
public class InsightRequests extends ServiceRequest {

    public interface Listener {
        void onInsightLoaded(InsightModel insight);

        void onError(String message);
    }

    private volatile Listener listener;

    public InsightRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/insights/{id} → InsightModel.
     */
    public void fetchInsight(int insightId) {
        enqueue(getRequestBuilder()
                .url(BASE + "insights/" + insightId)
                .get(), json -> {
            // A null result calls neither callback, so the caller hears nothing for that request.
            InsightModel insight = readData(json, InsightModelData.class);
            Listener target = listener;
            if (insight != null && target != null) {
                target.onInsightLoaded(insight);
            }
        });
    }

    /**
     * Overrides the base class's error hook to pass the text to onError. With no listener set, the
     * message is dropped.
     */
    @Override
    protected void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
