/*
 * Tests the v1 exercise screen that MidaZoActivity runs: its start from the preview, the timers,
 * the rest between rounds, and the exercise video. The tests drive time with pass, which advances
 * the main looper's clock so that timers tick without real waiting. They read the exercise
 * fragment's binding by reflection to check the countdown and caption texts. The rest test moves
 * the backend's session index forward before the launch, so the screen opens on a pause step.
 */
package jobs.mode1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;

import java.time.Duration;

import app.binding.ExerciseDetailBinding2;
import app.workout.MidaZoExerciseFragment;
import backend.ProgramsApi;
import backend.WorkoutModeApi;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;

/** Workout mode v1: the preview starts MidaZoActivity, which runs the current exercise. */
public class ExerciseTest extends ModeTestCase {

    @Test
    public void previewStartsTheExerciseWithItsTimer() {
        signedInWithMode("v1");
        Activity preview = openPreview(CORE_CRUSHER, "Core Crusher");
        tap(preview, "Start workout");

        // The activity that the preview's "Start workout" started.
        Activity mode = next();
        assertTrue(mode instanceof MidaZoActivity);
        // Workout mode keeps the screen on while it runs.
        assertTrue((mode.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        waitFor(mode, "Plank");
        ExerciseDetailBinding2 binding = field(fragment(mode, MidaZoExerciseFragment.class), "binding");
        // Before the start, the timer shows Plank's 45 seconds.
        assertEquals("45", binding.errorView.getText().toString());
        assertNotNull(shown(mode, "Core set"));

        // Go, tapped where it shows: the intro counts down, then the exercise timer runs.
        touch(shown(mode, "GO"));
        // The intro countdown starts at 5.
        assertEquals("5", binding.captionView.getText().toString());
        // After 6 seconds the intro is over and the caption turns to "Start!".
        pass(Duration.ofSeconds(6));
        assertEquals("Start!", binding.captionView.getText().toString());
        pass(Duration.ofSeconds(5));
        int left = Integer.parseInt(binding.errorView.getText().toString());
        // Five seconds later the exercise timer must have moved below 45 but not past 35, which
        // leaves room for the exact tick.
        assertTrue("seconds left " + left, left < 45 && left > 35);
    }

    @Test
    public void restBetweenRoundsCountsDownAndDoneMovesOn() {
        signedInWithMode("v1");
        int id = startedWorkout(FULL_BODY);
        WorkoutModeApi.Session session = WorkoutModeApi.session(backend, user, ProgramsApi.activatedWorkout(user, id));
        while (!session.current().type.equals(WorkoutModeApi.PAUSE)) session.index++;
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));

        waitFor(mode, "Rest");
        pass(Duration.ofSeconds(5));
        // The rest countdown reads 25 after 5 seconds.
        assertNotNull(shown(mode, "25"));
        tap(mode, "Done");
        waitFor(mode, "Plank");
        assertEquals(WorkoutModeApi.EXERCISE, session.current().type);
        // Done reports the rest step that just ended, which is the step before the new current
        // index.
        assertEquals(session.steps.get(session.index - 1).uid, session.results.get(0).get("exercise_uid").getAsString());
    }

    @Test
    public void anExerciseVideoPlaysFromTheStandInAndItsFullscreenTurnsTheScreen() {
        signedInWithMode("v1");
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, startedWorkout(HEAVY_DEADLIFT)));
        waitFor(mode, "Deadlift");
        MidaZoExerciseFragment exercise = fragment(mode, MidaZoExerciseFragment.class);
        ExerciseDetailBinding2 binding = field(exercise, "binding");
        tap(binding.iconView);
        // Tapping the icon shows the player, and the player loads the video from the backend's
        // base URL.
        assertTrue(binding.playerView.isShown());
        assertEquals(backend.baseUrl() + "/media/workouts/yoga-session.mp4",
                binding.playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());

        // ExoPlayer decodes nothing under Robolectric: the screen gets the video's size (160x90) as the player reports it.
        exercise.onVideoSizeChanged(160, 90, 0, 1f);
        // The fullscreen toggle turns the screen to landscape and hides the toolbar; a second tap
        // restores portrait and the toolbar.
        tap(binding.playerView.findViewById(R.id.exo_fullscreen_icon));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mode.getRequestedOrientation());
        assertFalse(binding.toolbar.isShown());
        tap(binding.playerView.findViewById(R.id.exo_fullscreen_icon));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mode.getRequestedOrientation());
        assertTrue(binding.toolbar.isShown());
    }
}
