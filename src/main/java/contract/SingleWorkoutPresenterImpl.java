/*
 * Forwards list and filter requests to SingleWorkoutService and relays its answers to the view. It
 * registers itself as the service's listener, and each answer method passes results on only while
 * view is non-null; detach clears view and cancels pending calls.
 */
package contract;

import java.util.List;

import services.SingleWorkoutService;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutModel;

/**
 * Sends the single-workout calls through SingleWorkoutService and hands its answers on to the view
 * while one is attached.
 */
public class SingleWorkoutPresenterImpl implements SingleWorkoutPresenter, SingleWorkoutView {

    /**
     * Written on the main thread by detach, read on OkHttp's threads by the answers.
     */
    private volatile SingleWorkoutView view;
    private final SingleWorkoutService service;

    public SingleWorkoutPresenterImpl(SingleWorkoutView view, SingleWorkoutService service) {
        this.view = view;
        this.service = service;
        // Called after both fields are set, so an answer that arrives at once already finds view
        // and service in place.
        service.setListener(this);
    }

    @Override
    public void loadWorkouts(int page, String query) {
        // Passing 0 in the training-type slot is how this presenter asks for the list that is not
        // limited to one training type.
        service.fetchWorkouts(page, 0, query);
    }

    @Override
    public void loadTrainingWorkouts(int page, int trainingTypeId, String query) {
        service.fetchWorkouts(page, trainingTypeId, query);
    }

    @Override
    public void loadLevelFilters() {
        service.fetchLevelFilters();
    }

    @Override
    public void detach() {
        // Cleared before cancelling, so an answer delivered while the cancel runs is already
        // dropped.
        view = null;
        service.cancelRequests();
    }

    @Override
    public void onWorkoutsReceived(List<WorkoutModel> workouts, boolean hasMore) {
        // Read once into a local, so a detach between the check and the call cannot make the call
        // hit null.
        SingleWorkoutView target = view;
        if (target != null) {
            target.onWorkoutsReceived(workouts, hasMore);
        }
    }

    @Override
    public void onLevelFiltersReceived(List<LevelFilterModel> levelFilters) {
        SingleWorkoutView target = view;
        if (target != null) {
            target.onLevelFiltersReceived(levelFilters);
        }
    }

    @Override
    public void onError(String error) {
        SingleWorkoutView target = view;
        if (target != null) {
            target.onError(error);
        }
    }
}
