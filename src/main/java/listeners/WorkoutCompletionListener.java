package listeners;

/**
 * The end of a workout: its result goes on to the feedback screen.
 */
public interface WorkoutCompletionListener {
    void showWorkoutResult();
}
