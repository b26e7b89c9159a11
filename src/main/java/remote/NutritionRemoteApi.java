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
import us.obvetra.app.midaZo.api.models.postModels.FinishExercisePostModel;
import us.obvetra.app.midaZo.api.models.postModels.FinishExerciseSinglePostModel;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

/**
 * Workout-mode (v1) requests: the current step of an activated workout or program day, and
 * finishing the exercise on screen, which answers with the next step. Every request carries its
 * own callback (as the request tag), so overlapping calls each reach their own caller.
 */
public class NutritionRemoteApi extends ApiRequestBase {

    private static final String BASE = "https://api.backend.example/api/v1.0/white-label/";

    private static final Type EXERCISE_TYPE =
            TypeToken.getParameterized(AbstractDataModel.class, MidaZoExerciseModel.class).getType();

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

    private RequestBody jsonBody(Object model) {
        return RequestBody.create(getGson().toJson(model), JsonMediaType.JSON);
    }

    private void enqueue(Request.Builder builder, ExerciseCallback callback) {
        // Offline, no call is made and the caller hears of it at once.
        if (isNetworkAvailable()) {
            getClient().newCall(builder.build().newBuilder().tag(ExerciseCallback.class, callback).build()).enqueue(this);
        } else {
            callback.onError(strings.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ExerciseCallback callback = call.request().tag(ExerciseCallback.class);
        try {
            AbstractDataModel<MidaZoExerciseModel> model = getGson().fromJson(response.body().string(), EXERCISE_TYPE);
            if (model.isSuccess() && model.getData() != null) {
                callback.onExercise(model.getData());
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
        call.request().tag(ExerciseCallback.class).onError(strings.getmNoInternetConnection());
    }
}
