/*
 * The screen side of the details flow, showing a loaded workout or an error.
 */
package app.workoutdetails;

import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModel;

public interface DetailsView {
    void showWorkout(WorkoutDetailsModel workout);
    void showError(String message);
}
