package app.midazo.interactor;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.function.BiConsumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.midazo.presenter.MidaZoView;

import config.AppConfig;
import services.ServiceRequest;

import us.obvetra.app.midaZoNew.api.models.postModels.UidPostModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModelData;

/**
 * The server side of workout mode v2, for an activated single workout or an activated program's
 * day. Every request answers with the workout's state (previous, current and next step); the
 * answer goes to the presenter on the main thread.
 *
 * The method names do not tell what each request does; by action:
 * <ul>
 * <li>load the current step: {@link #completeSet} (program: id, day UID in uid),
 * {@link #setCurrentIndex} (single: id)</li>
 * <li>go to the next step: {@link #startWorkout} (program: id, current UID),
 * {@link #deleteWorkout} (single: id, current UID)</li>
 * <li>finish the current step: {@link #skipExercise} (program: id, current UID, day UID),
 * {@link #resumeWorkout} (single: id, current UID)</li>
 * <li>go back to the previous step: {@link #finishExercise} (program: id, day UID in uid),
 * {@link #pauseWorkout} (single: id)</li>
 * </ul>
 */
public class MidaZoManager extends ServiceRequest {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MidaZoView presenter;

    public MidaZoManager(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    public void setPresenter(MidaZoView presenter) {
        this.presenter = presenter;
    }

    /**
     * Loads the current step of a program day: GET white-label/activated-programs/{id}/days/{uid}/workout-mode
     * (the model's uid holds the day's week item UID).
     */
    public void completeSet(UidPostModel model) {
        send(getRequestBuilder()
                .url(BASE + "activated-programs/" + model.getId() + "/days/" + model.getUid() + "/workout-mode")
                .get(), MidaZoView::showWorkout);
    }

    /**
     * Loads the current step of an activated single workout: GET white-label/activated-workouts/{id}/workout-mode
     */
    public void setCurrentIndex(int activatedWorkoutId) {
        send(getRequestBuilder()
                .url(BASE + "activated-workouts/" + activatedWorkoutId + "/workout-mode")
                .get(), MidaZoView::showWorkout);
    }

    /**
     * Program: goes on to the step after the current one.
     * POST white-label/activated-programs/workout-mode/next {id, uid}
     */
    public void startWorkout(UidPostModel model) {
        post("activated-programs/workout-mode/next", model, MidaZoView::showSummary);
    }

    /**
     * Single workout: goes on to the step after the current one.
     * POST white-label/activated-workouts/workout-mode/next {id, uid}
     */
    public void deleteWorkout(UidPostModel model) {
        post("activated-workouts/workout-mode/next", model, MidaZoView::showSummary);
    }

    /**
     * Program: the current step is done.
     * POST white-label/activated-programs/workout-mode/finish {id, uid, week_item_uid}
     */
    public void skipExercise(UidPostModel model) {
        post("activated-programs/workout-mode/finish", model, MidaZoView::showCompleted);
    }

    /**
     * Single workout: the current step is done.
     * POST white-label/activated-workouts/workout-mode/finish {id, uid}
     */
    public void resumeWorkout(UidPostModel model) {
        post("activated-workouts/workout-mode/finish", model, MidaZoView::showCompleted);
    }

    /**
     * Program: goes back to the step before the current one.
     * POST white-label/activated-programs/workout-mode/previous {id, week_item_uid}
     * (the caller's model holds the day's UID as its uid).
     */
    public void finishExercise(UidPostModel model) {
        post("activated-programs/workout-mode/previous", new UidPostModel(model.getId(), null, model.getUid()), MidaZoView::showPaused);
    }

    /**
     * Single workout: goes back to the step before the current one.
     * POST white-label/activated-workouts/workout-mode/previous {id}
     */
    public void pauseWorkout(UidPostModel model) {
        post("activated-workouts/workout-mode/previous", model, MidaZoView::showPaused);
    }

    private void post(String path, UidPostModel model, BiConsumer<MidaZoView, MidaZoNewResponseModel> delivery) {
        send(getRequestBuilder()
                .url(BASE + path)
                .post(jsonBody(model)), delivery);
    }

    /**
     * Sends the request; delivery is the presenter method that hears its answer.
     */
    private void send(Request.Builder builder, BiConsumer<MidaZoView, MidaZoNewResponseModel> delivery) {
        enqueue(builder, json -> {
            MidaZoNewResponseModel model = readData(json, MidaZoNewResponseModelData.class);
            if (model != null) {
                mainHandler.post(() -> {
                    if (presenter != null) {
                        delivery.accept(presenter, model);
                    }
                });
            }
        });
    }

    @Override
    protected void reportError(String message) {
        mainHandler.post(() -> {
            if (presenter != null) {
                presenter.showError(message);
            }
        });
    }
}
