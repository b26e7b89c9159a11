package callbacks;

/**
 * Told by ExerciseDetailsFragment when the user closes the full-screen exercise details, so the
 * screen underneath (the workout preview or the workout-mode exercise) takes over again.
 */
public interface ExerciseDetailsCallback {
    void onExerciseDetailsClosed();
}
