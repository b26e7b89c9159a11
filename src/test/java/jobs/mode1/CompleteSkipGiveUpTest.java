/*
 * Tests how v1 workout mode leaves the current exercise: completing it, skipping it, giving up,
 * and a refused report. session answers the backend's record of the workout mode session for an
 * activated workout, and its results list holds each exercise the screen reported. binding reads
 * MidaZoExerciseFragment's private binding, whose cover image completes the current exercise when
 * tapped. The give-up test checks the activity's result code, and the error test checks that the
 * activity started next is MainActivity.
 */
package jobs.mode1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.binding.ExerciseDetailBinding2;
import us.obvetra.app.core.ui.activities.MainActivity;
import app.workout.MidaZoExerciseFragment;
import backend.ProgramsApi;
import backend.WorkoutModeApi;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;

/** Workout mode v1: complete, skip and give up, each reported to the stand-in. */
public class CompleteSkipGiveUpTest extends ModeTestCase {

    private WorkoutModeApi.Session session(int activatedId) {
        // The session comes from the backend's data for this activated workout, so each call
        // answers the results reported so far.
        return WorkoutModeApi.session(backend, user, ProgramsApi.activatedWorkout(user, activatedId));
    }

    private ExerciseDetailBinding2 binding(Activity mode) {
        return field(fragment(mode, MidaZoExerciseFragment.class), "binding");
    }

    @Test
    public void completeSendsTheExerciseAndShowsTheNext() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Plank");

        // A tap on the cover image completes the current exercise (Plank).
        tap(binding(mode).coverImage);
        waitFor(mode, "Lunge");
        assertEquals(1, session(id).results.size());
        // The uid is built from the activated id, so for id 9 it would be "a9-s1r1e1".
        assertEquals("a" + id + "-s1r1e1", session(id).results.get(0).get("exercise_uid").getAsString());
        // "12" is Lunge's reps, as listed for CORE_CRUSHER.
        assertEquals("12", binding(mode).progressView.getText().toString());
    }

    @Test
    public void skipAsksFirstThenMovesOn() {
        signedInWithMode("v1");
        int id = startedWorkout(HIP_OPENER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Lunge");

        tap(mode, "Skip");
        // Skip only opens a confirmation; nothing moves on until "Skip set" is tapped.
        assertNotNull(shown(mode, "Skip set"));
        tap(mode, "Skip set");
        waitFor(mode, "Sun Salutation");
        // The skipped Lunge is still reported to the backend under its uid.
        assertEquals("a" + id + "-s1r1e1", session(id).results.get(0).get("exercise_uid").getAsString());
    }

    @Test
    public void giveUpAsksFirstThenLeavesWithTheWorkoutLogged() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Plank");

        back(mode);
        // Back opens a confirmation rather than leaving; Cancel must keep the activity running.
        waitFor(mode, "Finish");
        tap(mode, "Cancel");
        assertTrue(!mode.isFinishing());

        back(mode);
        tap(mode, "Finish");
        assertTrue(mode.isFinishing());
        // Finish ends the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(mode).getResultCode());
    }

    @Test
    public void aServerErrorShowsItAndOkGoesToMain() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Plank");

        // Removing the activation makes the next exercise report fail on the backend.
        ProgramsApi.activatedWorkouts(user).remove(id);
        tap(binding(mode).coverImage);
        // The refusal's text is shown in a dialog, and its OK leads to MainActivity.
        waitFor(mode, "This workout is not activated.");
        tap(mode, "OK");
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
