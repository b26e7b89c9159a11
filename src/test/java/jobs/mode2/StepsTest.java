/*
 * Robolectric tests of each v2 step page against the backend session: exercise, rest, next set,
 * summary, swiping and fullscreen video. modeAt signs in, marks the instruction as seen and starts
 * the workout. It then moves the session's index to the first step of the requested type and
 * launches MidaZoNewActivity there. Tests move the clock with pass and then check the page text,
 * the session's results and index, and the backend's request log.
 */
package jobs.mode2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.dialog.fragments.FinishWorkoutDialogFragment;
import app.workout.WorkoutFeedbackFragment;
import app.workout.exercise.NextSetFragment;
import app.workout.exercise.RestTimeFragment;
import app.workout.exercise.ResultFragment;
import app.workout.exercise.WorkoutExerciseFragment;
import backend.ProgramsApi;
import backend.WorkoutModeApi;
import jobs.mode1.ModeTestCase;
import preferences.Preferences;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

/** Workout mode v2: exercise, rest, next set, summary and swiping, on the stand-in's steps. */
public class StepsTest extends ModeTestCase {

    /**
     * The activation id set by modeAt, which session() uses for its lookups.
     */
    private int id;

    private WorkoutModeApi.Session session() {
        return WorkoutModeApi.session(backend, user, ProgramsApi.activatedWorkout(user, id));
    }

    /** Workout mode v2 on a started workout, the stand-in's position moved to the first step of this type. */
    private Activity modeAt(int workout, String stepType) {
        signedInWithMode("v2");
        new Preferences(RuntimeEnvironment.getApplication()).putBoolean("midaZoInstructionSeen", true);
        id = startedWorkout(workout);
        // The index is the backend's current position, so moving it before launch makes the app's
        // first request return that step.
        WorkoutModeApi.Session session = session();
        while (!session.current().type.equals(stepType)) session.index++;
        return launch(MidaZoNewActivity.class, modeIntent(MidaZoNewActivity.class, id));
    }

    @Test
    public void exerciseCountsDownPreparationThenExerciseAndFinishes() {
        Activity mode = modeAt(CORE_CRUSHER, WorkoutModeApi.EXERCISE);
        waitUntil("the exercise page", () -> fragment(mode, WorkoutExerciseFragment.class) != null);
        waitFor(mode, "Plank");
        Object binding = field(fragment(mode, WorkoutExerciseFragment.class), "binding");
        android.widget.TextView value = field(binding, "valueText");
        assertNotNull(shown(mode, "Get ready"));
        // Up next, in the exercise list sheet: the lunges.
        assertNotNull(findByText((View) field(binding, "exerciseListSheet"), "Lunge"));
        us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator dots = field(binding, "exerciseIndicator");
        // One indicator dot per exercise of the set, Plank and Lunge here.
        assertEquals(2, ((java.util.List<?>) field(dots, "indicatorViews")).size());

        // The bounds allow for timer drift: 3 s into the preparation the count must be between 4
        // and 9, and 10 s later the exercise count must be between 36 and 44.
        pass(Duration.ofSeconds(3));
        int preparation = Integer.parseInt(value.getText().toString());
        assertTrue("preparation " + preparation, preparation < 10 && preparation > 3);
        pass(Duration.ofSeconds(10));
        int left = Integer.parseInt(value.getText().toString());
        assertTrue("exercise " + left, left < 45 && left > 35);
        // Another 45 s ends the 45-second plank, and the app then posts one result.
        pass(Duration.ofSeconds(45));
        waitUntil("the stand-in to hear of it", () -> session().results.size() == 1);
        // The result's uid is "a", then the activation id, then "-s1r1e1".
        assertEquals("a" + id + "-s1r1e1", session().results.get(0).get("uid").getAsString());
        waitFor(mode, "Lunge");
    }

    @Test
    public void restCountsDownAndSkipEndsIt() {
        Activity mode = modeAt(FULL_BODY, WorkoutModeApi.PAUSE);
        waitUntil("the rest page", () -> fragment(mode, RestTimeFragment.class) != null && shown(mode, "Rest") != null);
        Object binding = field(fragment(mode, RestTimeFragment.class), "binding");
        pass(Duration.ofSeconds(5));
        // Five seconds after the rest page opens, its timer must read 26.
        assertEquals("26", ((android.widget.TextView) field(binding, "timerText")).getText().toString());

        // Skip ends the rest early; the backend moves on to an exercise, and exactly one result is
        // then recorded.
        tap(mode, "Skip");
        waitUntil("the next exercise", () -> session().current().type.equals(WorkoutModeApi.EXERCISE)
                && fragment(mode, WorkoutExerciseFragment.class) != null);
        assertEquals(1, session().results.size());
        waitFor(mode, "Plank");
    }

    @Test
    public void nextSetShowsTheSetAndSubmitGoesOnWhileCloseAsksToFinish() {
        Activity mode = modeAt(FULL_BODY, WorkoutModeApi.SET_FINISHED);
        waitUntil("the next set page", () -> fragment(mode, NextSetFragment.class) != null);
        waitFor(mode, "Main set");
        // The page names the set just finished and describes the coming one by its exercise and
        // round counts.
        assertNotNull(shown(mode, "You finished Warm-up"));
        assertNotNull(shown(mode, "2 exercises"));
        assertNotNull(shown(mode, "2 rounds"));

        // The close button asks whether to finish; Cancel leaves the user on the next-set page.
        tap((View) field(field(fragment(mode, NextSetFragment.class), "binding"), "closeButton"));
        assertNotNull(fragment(mode, FinishWorkoutDialogFragment.class));
        tap(mode, "Cancel");

        // "Start next set" advances the session to an exercise step.
        tap(mode, "Start next set");
        waitUntil("the next set's first exercise", () -> fragment(mode, WorkoutExerciseFragment.class) != null);
        waitFor(mode, "Plank");
        assertEquals(WorkoutModeApi.EXERCISE, session().current().type);
    }

    @Test
    public void summaryShowsTheTotalsAndSubmitOpensTheFeedback() {
        Activity mode = modeAt(CORE_CRUSHER, WorkoutModeApi.FINISHED);
        waitUntil("the summary", () -> fragment(mode, ResultFragment.class) != null);
        waitFor(mode, "Workout complete!");
        // Plank 45 s and 12 lunges: 2 minutes at 8 calories a minute; none done here.
        Object binding = field(fragment(mode, ResultFragment.class), "binding");
        assertEquals("2", ((android.widget.TextView) field(binding, "minutesValue")).getText().toString());
        assertEquals("0", ((android.widget.TextView) field(binding, "exercisesValue")).getText().toString());
        assertEquals("16", ((android.widget.TextView) field(binding, "caloriesValue")).getText().toString());

        tap(mode, "Done");
        waitUntil("the feedback", () -> fragment(mode, WorkoutFeedbackFragment.class) != null);
        assertNotNull(shown(mode, "How hard was it?"));
        // Skip leaves the feedback unsent and goes on to the progress photo.
        tap(mode, "Skip");
        waitFor(mode, "Save photo");
        // Skipping sends no feedback, so the user's feedback list stays empty.
        assertTrue(WorkoutModeApi.feedback(user).isEmpty());
    }

    @Test
    public void swipingMakesTheNextAndPreviousCalls() {
        Activity mode = modeAt(CORE_CRUSHER, WorkoutModeApi.EXERCISE);
        waitFor(mode, "Plank");
        ViewPager pager = field(field(mode, "binding"), "viewPager");

        // Moving to page 2 is a forward swipe: the app calls next, the index becomes 1 and the
        // pager is recentred on page 1. No result is posted, because the plank was not completed.
        pager.setCurrentItem(2, true);
        waitUntil("the next step", () -> session().index == 1 && pager.getCurrentItem() == 1);
        waitFor(mode, "Lunge");
        assertTrue(session().results.isEmpty());
        assertTrue(backend.log.contains("POST /api/v1.0/white-label/activated-workouts/workout-mode/next"));

        // Moving to page 0 is a backward swipe: the app calls previous, the index returns to 0 and
        // the pager is recentred again.
        pager.setCurrentItem(0, true);
        waitUntil("the previous step", () -> session().index == 0 && pager.getCurrentItem() == 1);
        assertTrue(backend.log.contains("POST /api/v1.0/white-label/activated-workouts/workout-mode/previous"));
        waitFor(mode, "Plank");
    }

    /**
     * The qualifiers give a 411 × 891 dp portrait screen for the fullscreen toggle and the final
     * layout check.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anExerciseVideoGoesFullscreenAndBack() {
        Activity mode = modeAt(HEAVY_DEADLIFT, WorkoutModeApi.EXERCISE);
        waitUntil("the exercise page", () -> fragment(mode, WorkoutExerciseFragment.class) != null);
        WorkoutExerciseFragment exercise = fragment(mode, WorkoutExerciseFragment.class);
        // ExoPlayer decodes nothing under Robolectric: the page gets the video's size (160x90) as the player reports it.
        exercise.onVideoSizeChanged(160, 90, 0, 1f);
        waitFor(mode, "Deadlift");
        // The fullscreen button sits inside the player's own layout, so it is looked up there by
        // id.
        View fullscreen = exercise.binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv);
        tap(fullscreen);
        // Fullscreen requests landscape and hides the footer; a second tap restores portrait and
        // shows the footer again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mode.getRequestedOrientation());
        assertFalse(exercise.binding.footerLayout.isShown());
        tap(fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mode.getRequestedOrientation());
        assertTrue(exercise.binding.footerLayout.isShown());
        assertClearOfThePlayer(shown(mode, "Deadlift"), exercise.binding.videoPlayer);
    }
}
