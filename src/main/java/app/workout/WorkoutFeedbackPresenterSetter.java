package app.workout;

import workout.WorkoutRepository;

// Member injection entry point used by the Dagger component.
public final class WorkoutFeedbackPresenterSetter {
    /**
     * Sets the presenter directly into the package-private field.
     */
    public static void setPresenter(WorkoutFeedbackFragment target,
                                    WorkoutRepository presenter) {
        target.presenter = presenter;
    }
}
