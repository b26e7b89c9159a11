package listeners;

/**
 * What the user does in workout mode: finish the current step, ask to end the workout, and switch
 * the signals of the timers.
 */
public interface WorkoutActionListener {
    void onFinishExerciseRequested();

    /**
     * Asks whether to finish the workout.
     */
    void openExerciseDialog();

    void onSoundEnabledChanged(boolean soundEnabled);

    void onVibrationEnabledChanged(boolean vibrationEnabled);

    void onFlashEnabledChanged(boolean flashEnabled);
}
