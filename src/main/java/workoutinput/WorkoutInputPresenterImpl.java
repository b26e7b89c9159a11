package workoutinput;

import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;

/**
 * Sends the logged values through UserInputRequests and passes the answer on to the view.
 */
public class WorkoutInputPresenterImpl implements WorkoutInputPresenter, UserInputRequests.Callback {

    private final WorkoutInputView view;
    private final UserInputRequests requests;
    private UserInputModel submitted;

    public WorkoutInputPresenterImpl(WorkoutInputView view, UserInputRequests requests) {
        this.view = view;
        this.requests = requests;
    }

    @Override
    public void submitWorkoutInput(int activatedWorkoutId, UserInputModel userInput) {
        submitted = userInput;
        requests.saveWorkoutInput(activatedWorkoutId, userInput, this);
    }

    @Override
    public void submitProgramInput(int activatedProgramId, String weekItemUid, UserInputModel userInput) {
        submitted = userInput;
        requests.saveProgramInput(activatedProgramId, weekItemUid, userInput, this);
    }

    @Override
    public void onSaved(UserInputModel userInput) {
        // An answer without data means the values were saved as sent.
        view.onUserInputSaved(userInput != null ? userInput : submitted);
    }

    @Override
    public void onError(String message) {
        view.showMessage(message);
    }
}
