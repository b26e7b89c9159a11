package workout;

import us.obvetra.app.midaZo.api.models.response.feedback.WorkoutFeedbackModel;

/**
 * The workout feedback screen as its presenter sees it. Calls arrive on OkHttp threads.
 */
public interface WorkoutLocalSource {

    void onFeedbackReceived(WorkoutFeedbackModel workoutFeedbackModel);

    void showError(String message);
}
