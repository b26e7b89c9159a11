/*
 * Lists the calls between the workout-details screen and its data source: start and the load and
 * select methods request data, while showWorkout and showError carry results back to the view.
 */
package app.workoutdetails;

import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModel;

public interface DetailsPresenter {
    void showWorkout(WorkoutDetailsModel workout);
    void updateValue(int index, String value);
    void selectItem(int position);
    void showError(String message);
    void start();
    void loadWorkoutDetails(int activatedWorkoutId);
    void loadProgramDetails(int activatedProgramId, String roundUid);
    void detachView();
}
