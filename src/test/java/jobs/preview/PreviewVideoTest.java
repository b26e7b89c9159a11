/*
 * Checks the video area of the preview for session workout 4. Its PlayerView holds a
 * SimpleExoPlayer loaded with the backend's media URL, which starts paused and muted. After the
 * fragment is told the video size and the controller is shown, the test clicks the sound, play and
 * fullscreen controls in turn. After each click it reads the player's volume and play state and
 * the activity's requested orientation.
 */
package jobs.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;

import app.calriria.CaltaTixFragment;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;

import jobs.programs.ProgramsTestCase;
import us.obvetra.app.singleWorkout.ui.activities.WorkoutDetailsActivity;

/** The preview's video (a session workout's, served by the stand-in): the player, its controls, fullscreen. */
public class PreviewVideoTest extends ProgramsTestCase {

    @Test
    public void theSessionVideoPlaysFromTheStandInWithItsControls() {
        signedIn();
        WorkoutDetailsActivity screen = launch(WorkoutDetailsActivity.class, WorkoutPreviewTest.preview(4));
        waitForText(screen, "Start session");
        PlayerView video = screen.findViewById(R.id.player_view);
        SimpleExoPlayer player = (SimpleExoPlayer) video.getPlayer();
        assertTrue(video.isShown());
        // The workout's name must lie outside the player's bounds, so the video does not cover it.
        assertClearOfThePlayer(exactly(screen.getWindow().getDecorView(), "Yoga Session"), video);
        // The media item's URI is built from the backend's base URL, so it changes with each test
        // run's server address.
        assertEquals(backend.baseUrl() + "/media/workouts/yoga-session.mp4", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertFalse(player.getPlayWhenReady());
        assertEquals(0f, player.getVolume(), 0f);

        // ExoPlayer decodes nothing under Robolectric: the preview gets the video's size (160x90) as the player reports it.
        ((CaltaTixFragment) screen.getSupportFragmentManager().findFragmentById(R.id.single_workout_details_container_fl))
                .onVideoSizeChanged(160, 90, 0, 1f);
        video.showController();
        View sound = video.findViewById(R.id.sound_horizontal_full_iv), fullscreen = video.findViewById(R.id.exo_fullscreen_horizontal_iv);
        // All four controls must be in the shown tree once the controller is up.
        for (View control : new View[]{video.findViewById(R.id.exo_play), sound, fullscreen, video.findViewById(R.id.cast_horizontal_iv)})
            assertTrue(control.isShown());

        // The sound control turns the volume from 0 to 1.
        sound.performClick();
        assertEquals(1f, player.getVolume(), 0f);
        video.findViewById(R.id.exo_play).performClick();
        assertTrue(player.getPlayWhenReady());
        // The first fullscreen click requests landscape and takes Start session out of the shown
        // tree. The second click requests portrait, and the button is shown again.
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertNull(exactly(screen.getWindow().getDecorView(), "Start session"));
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        waitForText(screen, "Start session");
    }
}
