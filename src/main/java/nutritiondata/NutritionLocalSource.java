package nutritiondata;

import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

/**
 * The workout-mode (v1) screen as its presenter sees it. Calls arrive on OkHttp threads.
 */
public interface NutritionLocalSource {

    /**
     * The current step after a load: an EXERCISE, a PAUSE or the STATISTICS of a finished workout.
     */
    void onExerciseReceived(MidaZoExerciseModel exercise);

    /**
     * The next step after an exercise was finished (an EXERCISE or a PAUSE).
     */
    void onExerciseUpdated(MidaZoExerciseModel exercise);

    /**
     * The workout is over: the STATISTICS step with its totals and new achievements.
     */
    void onStatisticsReceived(MidaZoExerciseModel exercise);

    void showError(String message);
}
