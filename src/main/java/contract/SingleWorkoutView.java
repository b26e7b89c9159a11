package contract;

import java.util.List;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutModel;

/**
 * The single-workout list as its presenter sees it. Calls may come from any thread.
 */
public interface SingleWorkoutView {

    /**
     * hasMore: a further page exists.
     */
    void onWorkoutsReceived(List<WorkoutModel> workouts, boolean hasMore);

    void onLevelFiltersReceived(List<LevelFilterModel> levelFilters);

    void onError(String error);
}
