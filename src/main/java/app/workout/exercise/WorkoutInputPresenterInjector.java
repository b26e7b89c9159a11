/*
 * Assigns a WorkoutInputPresenter directly to a WorkoutInputFragment's package-private presenter
 * field.
 */
package app.workout.exercise;

import workoutinput.WorkoutInputPresenter;

public final class WorkoutInputPresenterInjector {
    public static void injectPresenter(WorkoutInputFragment instance, WorkoutInputPresenter presenter) {
        instance.presenter = presenter;
    }
}
