package previewpresenter;

import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;

/**
 * Presenter of the workout preview (CaltaTixFragment). Answers reach the WorkoutPreviewView on the
 * main thread.
 */
public interface WorkoutPreviewPresenter {

    /**
     * Loads the preview of a single (catalog) workout → showPreview.
     */
    void startSingleWorkout(int workoutId);

    /**
     * Loads the preview of a workout the user has started → showPreview.
     */
    void startActivatedWorkout(int activatedWorkoutId);

    /**
     * Loads the preview of one day of an activated program → showPreview.
     */
    void startActivatedProgram(int activatedProgramId, String weekItemUid);

    /**
     * Starts a single workout → showWorkoutActivated(activated workout id).
     */
    void startWorkoutSession(int workoutId);

    /**
     * Marks a SESSION workout the user started as done. Nothing is shown back: the preview closes.
     */
    void finishActivatedWorkout(int activatedWorkoutId);

    /**
     * Marks a program day's SESSION workout as done → showProgramActivated(whether that completed
     * the program).
     */
    void requestNextExercise(NextExercisePostModel nextExercisePostModel);

    /**
     * Reloads the activated program → showLoading (the host goes back to the main screen).
     */
    void loadActivatedProgram(int activatedProgramId);

    /**
     * The view goes away: later answers are dropped. Requests already sent still reach the server.
     */
    void release();
}
