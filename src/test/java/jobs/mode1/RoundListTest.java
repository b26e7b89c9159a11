/*
 * Robolectric tests of the v1 workout mode's round list, built on the ModeTestCase helpers. Each
 * test signs a user in with mode "v1", starts the Core Crusher workout and launches MidaZoActivity
 * on it. It then waits for the first exercise before opening the list from the toolbar's right
 * button. The first test moves on to the second exercise before opening the list, then checks the
 * rows and goes back; the second test withdraws the activation first, so the list request is
 * refused.
 */
package jobs.mode1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import app.binding.ExerciseDetailBinding2;
import app.workout.MidaZoExerciseFragment;
import app.workout.WorkoutExerciseListFragment;
import backend.ProgramsApi;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;

/** Workout mode v1: the toolbar's list shows the round's exercises from the stand-in; back resumes the exercise. */
public class RoundListTest extends ModeTestCase {

    @Test
    public void listShowsTheRoundWithTheDoneOneDimmedAndBackResumes() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Plank");
        ExerciseDetailBinding2 binding = field(fragment(mode, MidaZoExerciseFragment.class), "binding");
        // Tapping the cover image moves on from Plank to Lunge, so Plank is the done exercise once
        // the list opens.
        tap(binding.coverImage);
        waitFor(mode, "Lunge");

        tap((View) field(binding.toolbar, "rightButton"));
        // The list loads after the fragment appears, so the wait needs both the fragment and a
        // Plank row.
        waitUntil("the round list", () -> fragment(mode, WorkoutExerciseListFragment.class) != null && shown(mode, "Plank") != null);
        assertNotNull(shown(mode, "Exercises"));
        View plank = shown(mode, "Plank");
        while (!(plank.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) plank = (View) plank.getParent();
        // The alpha is set on the row, the direct child of the RecyclerView, not on the label, so
        // the loop above climbs to that row; 0.5 is the dimming expected for the done exercise.
        assertEquals(0.5f, plank.getAlpha(), 0.01f);
        assertNotNull(shown(mode, "Lunge"));

        back(mode);
        // Back must pop only the list fragment, leaving the exercise fragment active and still on
        // Lunge.
        assertNull(fragment(mode, WorkoutExerciseListFragment.class));
        MidaZoExerciseFragment host = fragment(mode, MidaZoExerciseFragment.class);
        assertTrue(host.isScreenActive);
        waitFor(mode, "Lunge");
    }

    @Test
    public void aRefusedListShowsTheError() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Plank");
        ExerciseDetailBinding2 binding = field(fragment(mode, MidaZoExerciseFragment.class), "binding");
        // Removing the id from the user's activated workouts makes the backend answer the list
        // request with the not-activated error.
        ProgramsApi.activatedWorkouts(user).remove(id);

        tap((View) field(binding.toolbar, "rightButton"));
        waitUntil("the refusal", () -> "This workout is not activated.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        WorkoutExerciseListFragment list = fragment(mode, WorkoutExerciseListFragment.class);
        assertNotNull(list);
        // After the refusal the list's binding must have its loading flag cleared, not left
        // showing progress.
        assertEquals(false, field(field(list, "binding"), "loading"));
    }
}
