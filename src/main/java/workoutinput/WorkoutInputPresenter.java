package workoutinput;

import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;

/**
 * Saves the values the user logged for a set in workout mode v2.
 */
public interface WorkoutInputPresenter {
    void submitWorkoutInput(int activatedWorkoutId, UserInputModel userInput);

    void submitProgramInput(int activatedProgramId, String weekItemUid, UserInputModel userInput);
}
