package host;

/**
 * Host of the next-set page (a set is finished and the next one is announced).
 */
public interface WorkoutHost {
    /**
     * The user wants to end the workout (close or back).
     */
    void closeWorkout();

    /**
     * The user goes on to the announced set.
     */
    void goToNextSet();

    /**
     * The page is bound and ready.
     */
    void onStepShown();
}
