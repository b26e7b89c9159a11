package remote;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;
import services.ServiceRequest;

import us.obvetra.app.midaZo.api.models.postModels.WorkoutProgramFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutSingleFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.response.feedback.WorkoutFeedbackModel;
import us.obvetra.app.midaZo.api.models.response.feedback.WorkoutFeedbackModelData;

/**
 * Sends the feedback given after a workout (v1 and v2), for an activated single workout or for an
 * activated program's day. Every request carries its own callback.
 */
public class WorkoutRemoteApi extends ServiceRequest {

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

    private void enqueue(Request.Builder builder, FeedbackCallback callback) {
        enqueue(builder, json -> {
            WorkoutFeedbackModel feedback = readData(json, WorkoutFeedbackModelData.class, callback::onError);
            if (feedback != null) {
                callback.onFeedbackSent(feedback);
            }
        }, callback::onError);
    }
}
