package workoutinput;

import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;

/**
 * The data input screen, told on the main thread how a save went.
 */
public interface WorkoutInputView {
    /**
     * The values as the server saved them.
     */
    void onUserInputSaved(UserInputModel userInput);

    /**
     * The save failed, with the text to show.
     */
    void showMessage(String message);
}
