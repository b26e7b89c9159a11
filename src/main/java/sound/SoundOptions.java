package sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import logging.Logger;
import preferences.Preferences;

/**
 * The workout timer's beep sounds. The user picks one of {@link #beepCount} beeps, or none
 * ({@link #NONE}); the choice is kept under the same "midaZoBeepIndex" preference that
 * BaseActivity reads. Tones come from ToneGenerator, so no sound resources are needed.
 */
public final class SoundOptions {

    /**
     * Index of the "no beep" choice.
     */
    public static final int NONE = 99;

    static final String PREFERENCE_KEY = "midaZoBeepIndex";

    private static final int[] TONES = {
            ToneGenerator.TONE_PROP_BEEP,
            ToneGenerator.TONE_PROP_ACK,
            ToneGenerator.TONE_CDMA_PIP,
            ToneGenerator.TONE_SUP_CONFIRM
    };

    private static final int PREVIEW_DURATION_MS = 300;

    /**
     * Number of selectable beeps (the "none" choice not counted).
     */
    public static final int beepCount = TONES.length;

    private static int selectedIndex = 0;

    private static ToneGenerator toneGenerator;

    private SoundOptions() {
    }

    /**
     * Reads the stored choice; 0 (the first beep) when none was stored.
     */
    public static void load(Context context) {
        select(new Preferences(context).getInt(PREFERENCE_KEY, 0));
    }

    /**
     * Stores the choice and makes it the timer's beep.
     */
    public static void save(Context context, int index) {
        new Preferences(context).putInt(PREFERENCE_KEY, index);
        select(index);
    }

    /**
     * Makes the given choice the timer's beep without storing it. An index outside the beeps
     * means no beep.
     */
    public static void select(int index) {
        selectedIndex = index;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static boolean isNone(int index) {
        return index < 0 || index >= beepCount;
    }

    /**
     * Plays beep {@code index} once, as a preview; nothing for "none".
     */
    public static void playBeep(int index) {
        play(index, PREVIEW_DURATION_MS);
    }

    /**
     * Plays the beep at {@code index} for the given time. Nothing plays for "none" or when the
     * device gives no tone generator.
     */
    static synchronized void play(int index, int durationMs) {
        if (isNone(index)) {
            return;
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(TONES[index], durationMs);
        } catch (RuntimeException e) {
            // No audio output here: the timer goes on silently.
            Logger.log(e);
            toneGenerator = null;
        }
    }
}
