package us.obvetra.app.exercise.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;
import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModelData;

/**
 * Requests of the exercise details dialog: the details of a catalog exercise, or of an exercise
 * (by its UID) within an activated workout or an activated program. Answers go to the listener
 * set with setListener, on OkHttp's threads.
 */
public class ExerciseDetailsRequests extends ServiceRequest {

    /**
     * Answers of the requests, on an OkHttp thread.
     */
    public interface Listener {
        void onDetailsLoaded(ExerciseDetailsModel details);

        void onError(String message);
    }

    private volatile Listener listener;

    public ExerciseDetailsRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/exercises/{id} → ExerciseDetailsModel.
     */
    public void fetchExercise(int exerciseId) {
        enqueue(getRequestBuilder()
                .url(BASE + "exercises/" + exerciseId)
                .get(), this::onDetails);
    }

    /**
     * GET white-label/activated-workouts/{id}/exercises/{uid} → ExerciseDetailsModel.
     */
    public void fetchActivatedWorkoutExercise(int activatedWorkoutId, String exerciseUid) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-workouts/" + activatedWorkoutId + "/exercises/" + exerciseUid)
                .get(), this::onDetails);
    }

    /**
     * GET white-label/activated-programs/{id}/exercises/{uid} → ExerciseDetailsModel.
     */
    public void fetchActivatedProgramExercise(int activatedProgramId, String exerciseUid) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId + "/exercises/" + exerciseUid)
                .get(), this::onDetails);
    }

    private void onDetails(String json) {
        ExerciseDetailsModel details = readData(json, ExerciseDetailsModelData.class);
        Listener target = listener;
        if (details != null && target != null) {
            target.onDetailsLoaded(details);
        }
    }

    @Override
    protected void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
