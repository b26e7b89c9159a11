package app.exercisedetails;

import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;

/**
 * The exercise details dialog, as its presenter sees it. Called on the main thread.
 */
public interface ExerciseDetailsView {

    void showDetails(ExerciseDetailsModel details);

    void showError(String msg);
}
