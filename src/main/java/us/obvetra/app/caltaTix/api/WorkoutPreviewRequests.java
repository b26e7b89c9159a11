/*
 * Builds the workout preview's REST calls and turns each JSON answer into one listener callback:
 * the three preview fetches share one handler, while activation, finishing a single workout,
 * finishing a program session and loading an activated program each have their own. Every handler
 * parses with the base class helpers, reads the volatile listener once, and calls it only when
 * both the parsed result and a listener exist, so an answer that yields nothing or a cleared
 * listener produces no callback. Errors reach the listener's onError through reportError.
 */
package us.obvetra.app.caltaTix.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.caltaTix.api.models.response.ActivateWorkoutModel;
import us.obvetra.app.caltaTix.api.models.response.ActivateWorkoutModelData;
import us.obvetra.app.caltaTix.api.models.response.FinishSessionModel;
import us.obvetra.app.caltaTix.api.models.response.FinishSessionModelData;
import us.obvetra.app.caltaTix.api.models.response.WorkoutDetailsPreviewModel;
import us.obvetra.app.caltaTix.api.models.response.WorkoutDetailsPreviewModelData;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;
import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModelData;

/**
 * Requests of the workout preview: the preview of a single workout, an activated workout or an
 * activated program's day; starting a single workout; finishing a SESSION workout (single or
 * program day); the activated program. Answers go to the listener set with setListener, on
 * OkHttp's threads.
 */
public class WorkoutPreviewRequests extends ServiceRequest {

    /**
     * Answers of the requests, on an OkHttp thread.
     */
    public interface Listener {
        /**
         * Called for all three preview kinds alike, so the call itself does not tell the listener
         * which request produced it.
         */
        void onPreviewLoaded(WorkoutDetailsPreviewModel preview);

        void onWorkoutActivated(int activatedWorkoutId);

        void onWorkoutFinished();

        void onProgramDayFinished(boolean programCompleted);

        void onProgramLoaded(ActivatedWorkoutProgramModel program);

        void onError(String message);
    }

    /**
     * Volatile since it is set from the caller's thread and read in OkHttp callbacks; while it is
     * null, every answer is dropped.
     */
    private volatile Listener listener;

    public WorkoutPreviewRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/workouts/{id}/preview → WorkoutDetailsPreviewModel.
     */
    public void fetchWorkoutPreview(int workoutId) {
        enqueue(getRequestBuilder()
                .url(BASE + "workouts/" + workoutId + "/preview")
                .get(), this::onPreview);
    }

    /**
     * GET white-label/activated-workouts/{id}/preview → WorkoutDetailsPreviewModel.
     */
    public void fetchActivatedWorkoutPreview(int activatedWorkoutId) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-workouts/" + activatedWorkoutId + "/preview")
                .get(), this::onPreview);
    }

    /**
     * GET white-label/activated-programs/{id}/days/{weekItemUid}/preview → WorkoutDetailsPreviewModel
     * (with week_number and day_number of that day).
     */
    public void fetchProgramDayPreview(int activatedProgramId, String weekItemUid) {
        // Both ids are concatenated as given: program 12 and uid "abc" give BASE +
        // "activated-programs/12/days/abc/preview".
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId + "/days/" + weekItemUid + "/preview")
                .get(), this::onPreview);
    }

    /**
     * POST white-label/workouts/{id}/activate → {activated_id}: the user starts the workout.
     */
    public void activateWorkout(int workoutId) {
        // Example: workout 7 posts an empty body to BASE + "workouts/7/activate", and the answer's
        // activated id goes to onWorkoutActivated.
        enqueue(getRequestBuilder()
                .url(BASE + "workouts/" + workoutId + "/activate")
                .post(emptyBody), this::onActivated);
    }

    /**
     * POST white-label/activated-workouts/{id}/finish: a SESSION workout is done; the answer
     * carries no data.
     */
    public void finishActivatedWorkout(int activatedWorkoutId) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-workouts/" + activatedWorkoutId + "/finish")
                .post(emptyBody), this::onWorkoutFinished);
    }

    /**
     * POST white-label/activated-programs/finish-session {program_id, week_item_uid} →
     * {is_program_completed}: the program day's SESSION workout is done.
     */
    public void finishProgramSession(NextExercisePostModel postModel) {
        // Unlike the other posts, this one carries its ids in a JSON body built from postModel
        // instead of in the path.
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/finish-session")
                .post(jsonBody(postModel)), this::onProgramDayFinished);
    }

    /**
     * GET white-label/activated-programs/{id} → ActivatedWorkoutProgramModel.
     */
    public void fetchActivatedProgram(int activatedProgramId) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId)
                .get(), this::onProgram);
    }

    /**
     * Shared by the three preview fetches; when readData yields null, nothing is reported.
     */
    private void onPreview(String json) {
        WorkoutDetailsPreviewModel preview = readData(json, WorkoutDetailsPreviewModelData.class);
        // Copying the volatile field once keeps the null check and the call on the same listener
        // even if setListener(null) runs in between; the other handlers do the same.
        Listener target = listener;
        if (preview != null && target != null) {
            target.onPreviewLoaded(preview);
        }
    }

    private void onActivated(String json) {
        ActivateWorkoutModel activated = readData(json, ActivateWorkoutModelData.class);
        Listener target = listener;
        if (activated != null && target != null) {
            target.onWorkoutActivated(activated.getActivatedId());
        }
    }

    /**
     * No payload is read here: readSuccess alone decides whether onWorkoutFinished fires.
     */
    private void onWorkoutFinished(String json) {
        Listener target = listener;
        if (readSuccess(json) && target != null) {
            target.onWorkoutFinished();
        }
    }

    private void onProgramDayFinished(String json) {
        FinishSessionModel finished = readData(json, FinishSessionModelData.class);
        Listener target = listener;
        if (finished != null && target != null) {
            target.onProgramDayFinished(finished.isProgramCompleted());
        }
    }

    private void onProgram(String json) {
        ActivatedWorkoutProgramModel program = readData(json, ActivatedWorkoutProgramModelData.class);
        Listener target = listener;
        if (program != null && target != null) {
            target.onProgramLoaded(program);
        }
    }

    @Override
    protected void reportError(String message) {
        // Without a listener the error message is dropped.
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
