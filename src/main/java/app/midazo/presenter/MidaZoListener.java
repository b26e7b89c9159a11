package app.midazo.presenter;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

/**
 * Receives only display callbacks from MidaZoPresenter; workout actions never reach it.
 */
public interface MidaZoListener {
    void showWorkout(MidaZoNewResponseModel workoutModel);
    void showPaused(MidaZoNewResponseModel workoutModel);
    void showCompleted(MidaZoNewResponseModel workoutModel);
    void showError(String message);
    void showSummary(MidaZoNewResponseModel model);
}
