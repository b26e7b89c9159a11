package sound;

import utils.WorkoutModeSettings;

/**
 * The workout timers' countdown signal: a short beep for each of the last seconds and a long one
 * when the time is up, in the sound the user chose (SoundOptions). Silent while workout sounds are
 * off (WorkoutModeSettings) or when "none" is chosen.
 */
public final class TimerBeep {

    private static final int COUNTDOWN_DURATION_MS = 150;

    private static final int FINAL_DURATION_MS = 600;

    private TimerBeep() {
    }

    /**
     * @param countdown true for a countdown second, false for the final signal
     */
    public static void play(boolean countdown) {
        if (!WorkoutModeSettings.isSoundEnabled()) {
            return;
        }
        SoundOptions.play(SoundOptions.getSelectedIndex(), countdown ? COUNTDOWN_DURATION_MS : FINAL_DURATION_MS);
    }
}
