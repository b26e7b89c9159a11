package utils;

import android.content.Context;

import sound.SoundOptions;

/**
 * Settings of a running workout mode: the timer beep (the index stored in the "midaZoBeepIndex"
 * preference), and the signal switches of the v2 exercise screen (sound, vibration, flash). The
 * switches hold for the app process; sound starts on, vibration and flash off.
 */
public final class WorkoutModeSettings {

    private static volatile boolean soundEnabled = true;

    private static volatile boolean vibrationEnabled = false;

    private static volatile boolean flashEnabled = false;

    private WorkoutModeSettings() {
    }

    /**
     * Makes the stored beep choice the timers' beep (called when a workout mode starts).
     */
    public static void applyBeepIndex(Context context, int beepIndex) {
        SoundOptions.select(beepIndex);
    }

    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public static boolean isSoundEnabled() {
        return soundEnabled;
    }

    public static void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
    }

    public static boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public static void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public static boolean isFlashEnabled() {
        return flashEnabled;
    }
}
