package workout;

import us.obvetra.app.midaZo.api.models.postModels.WorkoutProgramFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutSingleFeedbackPostModel;

/**
 * Presenter of the workout feedback screen: sends the feedback of a single workout or of a program
 * day; answers go to the view (WorkoutLocalSource).
 */
public interface WorkoutRepository {

    void sendWorkoutFeedback(WorkoutSingleFeedbackPostModel workoutSingleFeedbackPostModel);

    void sendProgramFeedback(WorkoutProgramFeedbackPostModel workoutProgramFeedbackPostModel);

    /**
     * Answers that arrive after this are dropped.
     */
    void detachView();
}
