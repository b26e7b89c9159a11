/*
 * Connects a MidaZoListener and a MidaZoManager as the MidaZoView implementation. The show methods
 * and showError pass their argument unchanged to the listener. The start, pause, resume, skip,
 * finish, complete-set, index and delete calls pass unchanged to the manager. The constructor
 * gives the manager a reference to this presenter through setPresenter, which is the path that
 * results can take from the manager to the listener. No method adds checks, branching or ordering
 * of its own.
 */
package app.midazo.presenter;

import us.obvetra.app.midaZoNew.api.models.postModels.UidPostModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

import app.midazo.interactor.MidaZoManager;

/**
 * Keeps no state. Display methods forward to MidaZoListener, and workout actions forward to
 * MidaZoManager.
 */
public class MidaZoPresenter implements MidaZoView {
    private MidaZoListener view;
    private MidaZoManager workoutFlow;

    public MidaZoPresenter(MidaZoListener view, MidaZoManager workoutFlow) {
        this.view = view;
        this.workoutFlow = workoutFlow;
        // Both fields are assigned before this call, so a callback the manager makes on the
        // presenter at once already finds the listener and the manager in place.
        this.workoutFlow.setPresenter(this);
    }

    @Override
    public void showWorkout(MidaZoNewResponseModel workoutModel) {
        view.showWorkout(workoutModel);
    }

    @Override
    public void showPaused(MidaZoNewResponseModel workoutModel) {
        view.showPaused(workoutModel);
    }

    @Override
    public void showCompleted(MidaZoNewResponseModel workoutModel) {
        view.showCompleted(workoutModel);
    }

    @Override
    public void startWorkout(UidPostModel model) {
        workoutFlow.startWorkout(model);
    }

    @Override
    public void pauseWorkout(UidPostModel model) {
        workoutFlow.pauseWorkout(model);
    }

    @Override
    public void showError(String message) {
        view.showError(message);
    }

    @Override
    public void resumeWorkout(UidPostModel model) {
        workoutFlow.resumeWorkout(model);
    }

    @Override
    public void skipExercise(UidPostModel model) {
        workoutFlow.skipExercise(model);
    }

    @Override
    public void finishExercise(UidPostModel model) {
        workoutFlow.finishExercise(model);
    }

    @Override
    public void completeSet(UidPostModel model) {
        workoutFlow.completeSet(model);
    }

    @Override
    public void setCurrentIndex(int index) {
        workoutFlow.setCurrentIndex(index);
    }

    @Override
    public void deleteWorkout(UidPostModel model) {
        workoutFlow.deleteWorkout(model);
    }

    @Override
    public void showSummary(MidaZoNewResponseModel model) {
        view.showSummary(model);
    }
}
