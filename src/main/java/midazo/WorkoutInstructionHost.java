package midazo;

/**
 * Host of the first-run swipe instruction shown over the workout mode pager.
 */
public interface WorkoutInstructionHost {
    /**
     * The user has read the instruction ("Got it").
     */
    void onInstructionsDismissed();
}
