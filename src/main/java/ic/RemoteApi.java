/*
 * Wraps two rest-day calls on ServiceRequest. Each public method builds a request on BASE and
 * passes enqueue a handler that receives the response body as a string. The handlers parse it with
 * readData and forward non-null results to the current listener, while errors raised by the base
 * class come through reportError.
 */
package ic;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pc.LocalCache;

import services.ServiceRequest;

import us.obvetra.app.program.api.models.postModels.restDay.CompleteRestDayPostModel;
import us.obvetra.app.program.api.models.response.restDay.CompleteRestDayModel;
import us.obvetra.app.program.api.models.response.restDay.CompleteRestDayModelData;
import us.obvetra.app.program.api.models.response.restDay.RestDayModel;
import us.obvetra.app.program.api.models.response.restDay.RestDayModelData;

/**
 * Requests of the rest-day screen: the rest day's content and its completion. Answers go to the
 * listener set with setListener, on OkHttp's threads.
 */
public class RemoteApi extends ServiceRequest {

    /**
     * volatile because handlers read it on OkHttp threads while setListener may be called from
     * another thread. Each handler copies it once, so a listener cleared mid-call is never
     * dereferenced as null.
     */
    private volatile LocalCache listener;

    public RemoteApi(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setListener(LocalCache listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/activated-programs/{id}/rest-day → RestDayModel.
     */
    public void fetchRestDay(int activatedProgramId) {
        // Example: id 42 gives BASE + "activated-programs/42/rest-day".
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId + "/rest-day")
                .get(), this::onRestDay);
    }

    /**
     * POST white-label/activated-programs/rest-day/complete {program_id, day_uid} →
     * {can_start_workout}.
     */
    public void completeRestDay(CompleteRestDayPostModel postModel) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/rest-day/complete")
                .post(jsonBody(postModel)), this::onCompleted);
    }

    private void onRestDay(String json) {
        RestDayModel restDay = readData(json, RestDayModelData.class);
        LocalCache target = listener;
        // When readData yields null, or no listener is set, the answer is dropped here without a
        // callback.
        if (restDay != null && target != null) {
            target.onRestDayLoaded(restDay);
        }
    }

    private void onCompleted(String json) {
        CompleteRestDayModel completion = readData(json, CompleteRestDayModelData.class);
        LocalCache target = listener;
        if (completion != null && target != null) {
            // Only the can-start-workout flag is passed on to the listener.
            target.onRestDayCompletion(completion.isCanStartWorkout());
        }
    }

    @Override
    protected void reportError(String message) {
        LocalCache target = listener;
        if (target != null) {
            target.showError(message);
        }
    }
}
