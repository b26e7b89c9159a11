/*
 * Robolectric tests of starting workout mode v2 and of its one-time swipe instruction. The first
 * test goes from the preview's start button through the instruction page to the exercise page. It
 * checks the three-page pager and the preloaded next card. The second test stores the instruction
 * as already seen and checks that it is skipped.
 */
package jobs.mode2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import adapters.WorkoutModePagerAdapter;
import app.base.BaseActivity;
import app.workout.exercise.WorkoutExerciseFragment;
import app.workout.exercise.WorkoutInstructionFragment;
import jobs.mode1.ModeTestCase;
import preferences.Preferences;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

/** Workout mode v2: the preview starts the three-page workout; the swipe instruction shows once. */
public class StartTest extends ModeTestCase {

    @Test
    public void previewStartsTheWorkoutInItsPagerAfterTheInstruction() {
        signedInWithMode("v2");
        Activity preview = openPreview(CORE_CRUSHER, "Core Crusher");
        tap(preview, "Start workout");

        // next() returns the activity that the "Start workout" tap started, which must be the v2
        // mode.
        Activity mode = next();
        assertTrue(mode instanceof MidaZoNewActivity);
        waitFor(mode, "Got it");
        WorkoutInstructionFragment instruction = fragment(mode, WorkoutInstructionFragment.class);
        com.airbnb.lottie.LottieAnimationView swipe = field(field(instruction, "binding"), "swipeAnimation");
        // Waits until the Lottie swipe animation has loaded its composition before dismissing the
        // page.
        waitUntil("the swipe animation", () -> swipe.getComposition() != null);
        tap(mode, "Got it");
        assertNull(shown(mode, "Got it"));
        // "Got it" both hides the instruction and records it as seen; the second test stores that
        // flag directly.
        assertTrue(((BaseActivity) mode).isMidaZoInstructionSeen());

        waitUntil("the exercise page", () -> fragment(mode, WorkoutExerciseFragment.class) != null);
        waitFor(mode, "Plank");
        assertNotNull(shown(mode, "Core set"));
        WorkoutModePagerAdapter pages = field(mode, "pagerAdapter");
        // The pager rests on its middle page, index 1 of three, with the neighbouring steps on
        // either side.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) field(field(mode, "binding"), "viewPager")).getCurrentItem());
        // The next card loads after the current page, so the wait polls until its view holds
        // Lunge.
        waitUntil("the next card", () -> pages.nextCard.getView() != null && findByText(pages.nextCard.getView(), "Lunge") != null);
    }

    @Test
    public void theInstructionShowsOnlyOnce() {
        signedInWithMode("v2");
        // With the flag stored before launch, no instruction fragment is ever added.
        new Preferences(RuntimeEnvironment.getApplication()).putBoolean("midaZoInstructionSeen", true);
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoNewActivity.class, modeIntent(MidaZoNewActivity.class, id));
        waitUntil("the exercise page", () -> fragment(mode, WorkoutExerciseFragment.class) != null);
        assertNull(fragment(mode, WorkoutInstructionFragment.class));
        assertNull(shown(mode, "Got it"));
    }
}
