/*
 * Robolectric tests of the v2 exercise screen's sound options and finish dialog. exerciseScreen is
 * the shared setup: it marks the swipe instruction as seen, launches MidaZoNewActivity on a
 * started Core Crusher workout and waits for the Plank exercise page. One test changes the beep
 * and the video sound in the sound dialog and checks that they are applied and saved. The other
 * opens the finish dialog twice, cancelling once and finishing once.
 */
package jobs.mode1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseActivity;
import app.dialog.fragments.FinishWorkoutDialogFragment;
import app.dialog.fragments.SoundOptionsDialogFragment;
import app.workout.exercise.WorkoutExerciseFragment;
import preferences.Preferences;
import sound.SoundOptions;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

/** Workout mode: the sound options and the finish dialog of the v2 exercise screen. */
public class SoundAndFinishTest extends ModeTestCase {

    private Activity exerciseScreen() {
        signedInWithMode("v2");
        // The preference must be stored before launch, or the instruction page would come first
        // instead of the exercise page.
        new Preferences(RuntimeEnvironment.getApplication()).putBoolean("midaZoInstructionSeen", true);
        Activity mode = launch(MidaZoNewActivity.class, modeIntent(MidaZoNewActivity.class, startedWorkout(CORE_CRUSHER)));
        waitUntil("the exercise page", () -> fragment(mode, WorkoutExerciseFragment.class) != null);
        waitFor(mode, "Plank");
        return mode;
    }

    @Test
    public void beepChoiceAndVideoSoundAreSavedAndUsed() {
        Activity mode = exerciseScreen();
        WorkoutExerciseFragment exercise = fragment(mode, WorkoutExerciseFragment.class);
        // As the exercise screen's sound button opens it.
        new SoundOptionsDialogFragment(exercise).show(((FragmentActivity) mode).getSupportFragmentManager(), SoundOptionsDialogFragment.class.getSimpleName());
        waitFor(mode, "Sound settings");

        // "Beep 2" is the second entry, read back as index 1 after saving.
        tap(mode, "Beep 2");
        CompoundButton sound = field(field(fragment(mode, SoundOptionsDialogFragment.class), "binding"), "soundSwitch");
        // The switch is flipped from whatever state it had, so the test does not depend on the
        // default.
        boolean before = ((BaseActivity) mode).isMidaZoSoundState();
        sound.setChecked(!before);
        assertEquals(!before, ((BaseActivity) mode).isMidaZoSoundState());
        // The switch acts before Save: both the activity's sound state and the exercise fragment's
        // player flag follow it at once.
        assertEquals(!before, (boolean) field(exercise, "playWhenReady"));
        tap(mode, "Save");

        assertEquals(1, ((BaseActivity) mode).getMidaZoBeepIndex());
        // The in-memory choice is reset to NONE and then reloaded from storage, so reading 1
        // proves that Save persisted it.
        SoundOptions.select(SoundOptions.NONE);
        SoundOptions.load(RuntimeEnvironment.getApplication());
        assertEquals(1, SoundOptions.getSelectedIndex());
    }

    @Test
    public void finishDialogFinishesWithTheWorkoutLogged() {
        Activity mode = exerciseScreen();
        // As the exercise page's close button does.
        ((MidaZoNewActivity) mode).close();
        waitFor(mode, "Finish workout?");
        assertNotNull(fragment(mode, FinishWorkoutDialogFragment.class));
        tap(mode, "Cancel");
        // Cancel only dismisses the dialog; the activity keeps running.
        assertFalse(mode.isFinishing());

        ((MidaZoNewActivity) mode).close();
        waitFor(mode, "Finish workout?");
        tap(mode, "Finish");
        assertTrue(mode.isFinishing());
        // Finish closes the activity with RESULT_OK and marks the program as logged.
        assertEquals(Activity.RESULT_OK, shadowOf(mode).getResultCode());
        assertTrue(((BaseActivity) mode).isProgramLogged());
    }
}
