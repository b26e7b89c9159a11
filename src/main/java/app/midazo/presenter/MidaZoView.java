/*
 * Declares both directions of the workout screen's traffic in one type: show methods and showError
 * carry results outward, and the remaining methods carry user actions inward.
 */
package app.midazo.presenter;

import us.obvetra.app.midaZoNew.api.models.postModels.UidPostModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

/**
 * Implemented by MidaZoPresenter. Show calls and showError reach the MidaZoListener, and
 * the other calls reach MidaZoManager.
 */
public interface MidaZoView {
    void showWorkout(MidaZoNewResponseModel workoutModel);
    void showPaused(MidaZoNewResponseModel workoutModel);
    void showCompleted(MidaZoNewResponseModel workoutModel);
    void startWorkout(UidPostModel model);
    void pauseWorkout(UidPostModel model);
    void showError(String message);
    void resumeWorkout(UidPostModel model);
    void skipExercise(UidPostModel model);
    void finishExercise(UidPostModel model);
    void completeSet(UidPostModel model);
    /**
     * The only action that takes a bare int instead of a UidPostModel, and the presenter passes it
     * on without any range check.
     */
    void setCurrentIndex(int index);
    void deleteWorkout(UidPostModel model);
    void showSummary(MidaZoNewResponseModel model);
}
