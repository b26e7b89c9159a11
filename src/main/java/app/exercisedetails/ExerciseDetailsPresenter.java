package app.exercisedetails;

/**
 * Presenter of ExerciseDetailsDialog: loads an exercise's details → ExerciseDetailsView.showDetails,
 * or showError; answers arrive on the main thread.
 */
public interface ExerciseDetailsPresenter {

    /**
     * A catalog exercise, as listed in a single workout's preview.
     */
    void loadFromSingleWorkout(int exerciseId);

    void loadFromActivatedWorkout(int activatedWorkoutId, String exerciseUid);

    void loadFromActivatedProgram(int activatedProgramId, String exerciseUid);

    /**
     * The dialog goes away: requests in flight are stopped and nothing more is shown.
     */
    void detach();
}
