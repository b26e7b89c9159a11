package remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import config.AppConfig;
import logging.Logger;
import network.ApiRequestBase;
import network.JsonMediaType;

import us.obvetra.app.core.api.models.base.AbstractDataModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutProgramFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutSingleFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.response.feedback.WorkoutFeedbackModel;

/**
 * Sends the feedback given after a workout (v1 and v2), for an activated single workout or for an
 * activated program's day. Every request carries its own callback (as the request tag).
 */
public class WorkoutRemoteApi extends ApiRequestBase {

    private static final String BASE = "https://api.backend.example/api/v1.0/white-label/";

    private static final Type FEEDBACK_TYPE =
            TypeToken.getParameterized(AbstractDataModel.class, WorkoutFeedbackModel.class).getType();

    /**
     * Answers of one request, on an OkHttp thread.
     */
    public interface FeedbackCallback {
        void onFeedbackSent(WorkoutFeedbackModel workoutFeedbackModel);

        void onError(String message);
    }

    public WorkoutRemoteApi(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    /**
     * POST white-label/activated-workouts/feedback {id, difficulty, score, rating, description}
     */
    public void sendWorkoutFeedback(WorkoutSingleFeedbackPostModel postModel, FeedbackCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-workouts/feedback")
                .post(jsonBody(postModel)), callback);
    }

    /**
     * POST white-label/activated-programs/feedback {id, round_item_uid, difficulty, score, rating, description}
     */
    public void sendProgramFeedback(WorkoutProgramFeedbackPostModel postModel, FeedbackCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/feedback")
                .post(jsonBody(postModel)), callback);
    }

    private RequestBody jsonBody(Object model) {
        return RequestBody.create(getGson().toJson(model), JsonMediaType.JSON);
    }

    private void enqueue(Request.Builder builder, FeedbackCallback callback) {
        // Offline, no call is made and the caller hears of it at once.
        if (isNetworkAvailable()) {
            getClient().newCall(builder.build().newBuilder().tag(FeedbackCallback.class, callback).build()).enqueue(this);
        } else {
            callback.onError(strings.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        FeedbackCallback callback = call.request().tag(FeedbackCallback.class);
        try {
            AbstractDataModel<WorkoutFeedbackModel> model = getGson().fromJson(response.body().string(), FEEDBACK_TYPE);
            if (model.isSuccess()) {
                callback.onFeedbackSent(model.getData());
            } else {
                callback.onError(model.getErrorMessage());
            }
        } catch (Exception e) {
            Logger.log(e);
            callback.onError(response.message());
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        call.request().tag(FeedbackCallback.class).onError(strings.getmNoInternetConnection());
    }
}
