package remote;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;
import services.ServiceRequest;

import us.obvetra.app.midaZo.api.models.postModels.FinishExercisePostModel;
import us.obvetra.app.midaZo.api.models.postModels.FinishExerciseSinglePostModel;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModelData;

/**
 * Workout-mode (v1) requests: the current step of an activated workout or program day, and
 * finishing the exercise on screen, which answers with the next step. Every request carries its
 * own callback, so overlapping calls each reach their own caller.
 */
public class NutritionRemoteApi extends ServiceRequest {

    /**
     * Answers of one request, on an OkHttp thread.
     */
    public interface ExerciseCallback {
        void onExercise(MidaZoExerciseModel exercise);

        void onError(String message);
    }

    public NutritionRemoteApi(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    /**
     * GET white-label/activated-workouts/{id}/current-exercise
     */
    public void loadWorkoutExercise(int activatedWorkoutId, ExerciseCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-workouts/" + activatedWorkoutId + "/current-exercise")
                .get(), callback);
    }

    /**
     * POST white-label/activated-programs/current-exercise {program_id, week_item_uid}
     */
    public void loadProgramExercise(NextExercisePostModel nextExercisePostModel, ExerciseCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/current-exercise")
                .post(jsonBody(nextExercisePostModel)), callback);
    }

    /**
     * POST white-label/activated-workouts/{workout_id}/finish-exercise
     * {workout_id, exercise_uid, user_time_in_seconds?, user_num_of_reps?, user_weight_in_kilograms?, is_amrap_set}
     */
    public void finishWorkoutExercise(FinishExerciseSinglePostModel postModel, ExerciseCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-workouts/" + postModel.getWorkoutId() + "/finish-exercise")
                .post(jsonBody(postModel)), callback);
    }

    /**
     * POST white-label/activated-programs/finish-exercise
     * {program_id, exercise_uid, user_time_in_seconds?, user_num_of_reps?, user_weight_in_kilograms?, is_amrap_set}
     */
    public void finishProgramExercise(FinishExercisePostModel postModel, ExerciseCallback callback) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/finish-exercise")
                .post(jsonBody(postModel)), callback);
    }

    private void enqueue(Request.Builder builder, ExerciseCallback callback) {
        enqueue(builder, json -> {
            MidaZoExerciseModel exercise = readData(json, MidaZoExerciseModelData.class, callback::onError);
            if (exercise != null) {
                callback.onExercise(exercise);
            }
        }, callback::onError);
    }
}
