package listeners;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

/**
 * State of the workout mode screen: the workout's state as loaded, and the container shown over
 * the pager.
 */
public interface WorkoutStateListener {
    void showExercise(MidaZoNewResponseModel model);

    void showFrameContainer(boolean show);
}
