package app.workout;

import app.workoutdetails.DetailsPresenter;

// Member injection entry point used by the Dagger component.
public final class WorkoutExerciseListPresenterSetter {
    /**
     * Sets the presenter directly into the package-private field.
     */
    public static void setPresenter(WorkoutExerciseListFragment target,
                                    DetailsPresenter presenter) {
        target.presenter = presenter;
    }
}
