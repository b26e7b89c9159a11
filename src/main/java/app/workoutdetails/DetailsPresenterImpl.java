/*
 * Connects a DetailsView to a ProfileRemoteApi. View requests are forwarded to the interactor's
 * load, loadItem and submitValue methods. Results come back through showWorkout and showError.
 * Because the interactor holds a reference to this presenter, the constructor registers it and
 * detachView clears it.
 */
package app.workoutdetails;

import remote.ProfileRemoteApi;

import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModel;

public class DetailsPresenterImpl implements DetailsPresenter {

    private DetailsView view;
    private ProfileRemoteApi interactor;

    public DetailsPresenterImpl(DetailsView view, ProfileRemoteApi interactor) {
        this.view = view;
        this.interactor = interactor;
        // Registers this presenter as the interactor's callback target; detachView undoes this by
        // passing null.
        this.interactor.attachPresenter(this);
    }

    @Override
    public void showWorkout(WorkoutDetailsModel workout) {
        this.view.showWorkout(workout);
    }

    @Override
    public void updateValue(int index, String value) {
        this.interactor.submitValue(index, value);
    }

    @Override
    public void selectItem(int position) {
        this.interactor.loadItem(position);
    }

    @Override
    public void showError(String message) {
        this.view.showError(message);
    }

    @Override
    public void start() {
        // Starts the interactor's initial load; results arrive later through showWorkout or
        // showError.
        this.interactor.load();
    }

    // The list screen's names: a workout's list loads through selectItem, a program round's
    // through updateValue.
    @Override
    public void loadWorkoutDetails(int activatedWorkoutId) {
        selectItem(activatedWorkoutId);
    }

    @Override
    public void loadProgramDetails(int activatedProgramId, String roundUid) {
        updateValue(activatedProgramId, roundUid);
    }

    /**
     * Results that arrive afterwards are dropped by the interactor.
     */
    @Override
    public void detachView() {
        this.interactor.attachPresenter(null);
    }
}
