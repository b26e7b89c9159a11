package contract;

/**
 * Host of the exercise page, which plays the exercise video and counts down its preparation and
 * exercise times.
 */
public interface PlayerController {
    /**
     * The page is bound and its video (if any) can play.
     */
    void onReady();

    /**
     * One of the last seconds of the preparation: true for a countdown second, false when it is
     * over.
     */
    void onPreparationTick(boolean countdown);

    /**
     * One of the last seconds of the exercise: true for a countdown second, false when it is over.
     */
    void onExerciseTick(boolean countdown);

    /**
     * The exercise time has run out.
     */
    void onExerciseFinished();

    /**
     * The user wants to end the workout.
     */
    void close();

    /**
     * The page goes full screen (true) or back (false).
     */
    void setFullscreen(boolean fullscreen);
}
