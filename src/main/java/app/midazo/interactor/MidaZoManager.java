package app.midazo.interactor;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.midazo.presenter.MidaZoView;

import config.AppConfig;
import logging.Logger;
import network.ApiRequestBase;
import network.JsonMediaType;

import us.obvetra.app.core.api.models.base.AbstractDataModel;
import us.obvetra.app.midaZoNew.api.models.postModels.UidPostModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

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
public class MidaZoManager extends ApiRequestBase {

    private static final String BASE = "https://api.backend.example/api/v1.0/white-label/";

    private static final Type RESPONSE_TYPE =
            TypeToken.getParameterized(AbstractDataModel.class, MidaZoNewResponseModel.class).getType();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MidaZoView presenter;

    /**
     * Which presenter method hears the answer of a request (kept as the request's tag).
     */
    private interface Answer {
        void deliver(MidaZoView presenter, MidaZoNewResponseModel model);
    }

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

    private void post(String path, UidPostModel model, Answer answer) {
        send(getRequestBuilder()
                .url(BASE + path)
                .post(RequestBody.create(getGson().toJson(model), JsonMediaType.JSON)), answer);
    }

    private void send(Request.Builder builder, Answer answer) {
        // Offline, no call is made and the presenter hears of it at once.
        if (isNetworkAvailable()) {
            getClient().newCall(builder.tag(Answer.class, answer).build()).enqueue(this);
        } else {
            deliverError(strings.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Answer answer = call.request().tag(Answer.class);
        try {
            AbstractDataModel<MidaZoNewResponseModel> model = getGson().fromJson(response.body().string(), RESPONSE_TYPE);
            if (model != null && model.isSuccess() && model.getData() != null) {
                mainHandler.post(() -> {
                    if (presenter != null) {
                        answer.deliver(presenter, model.getData());
                    }
                });
            } else {
                deliverError(model == null ? response.message() : model.getErrorMessage());
            }
        } catch (Exception e) {
            Logger.log(e);
            deliverError(response.message());
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        deliverError(strings.getmNoInternetConnection());
    }

    private void deliverError(String message) {
        mainHandler.post(() -> {
            if (presenter != null) {
                presenter.showError(message);
            }
        });
    }
}
