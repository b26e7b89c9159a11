package filters;

import java.util.List;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutActivity;

/**
 * The level chips of the single-workout list: the chosen level becomes the list's query.
 */
public class LevelFiltersAdapter extends LevelFilterAdapter {

    public LevelFiltersAdapter(SingleWorkoutActivity activity) {
        super(activity::onQueryChanged, activity);
    }

    public void setLevelFilters(List<LevelFilterModel> levelFilters) {
        setItems(levelFilters);
    }
}
