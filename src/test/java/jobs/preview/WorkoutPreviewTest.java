/*
 * Tests WorkoutDetailsActivity as the single-workout list opens it, for regular workout 1 and
 * session workout 4, with preview building the launch intent. The tests check what the preview
 * shows, that an exercise row opens a details dialog, and that Start workout hands off to
 * MidaZoNewActivity with an activated workout created in the backend. They also check that a
 * session runs inside the same activity, including its full-screen exercise details and the return
 * by back. The private details helper inspects the fragment in the details container to tell which
 * page is on top.
 */
package jobs.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.calriria.CaltaTixFragment;
import app.workout.exercise.ExerciseDetailsFragment;

import com.leanondigital.bgainzlifestyle.R;

import backend.Backend;
import backend.ProgramsApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jobs.programs.ProgramsTestCase;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.singleWorkout.ui.activities.WorkoutDetailsActivity;

/** The workout preview of a single workout (WorkoutDetailsActivity, as the single-workout list opens it). */
public class WorkoutPreviewTest extends ProgramsTestCase {

    /** The intent SingleWorkoutActivity.openWorkoutDetails builds. */
    static Intent preview(int workoutId) {
        // The type "singleWorkout" with canStart true lets the preview offer starting; the
        // activity reads the model back from the midaZoData extra.
        WorkoutDetailsBundleModel data = new WorkoutDetailsBundleModel();
        data.setMidaZoType("singleWorkout");
        data.setWorkoutId(workoutId);
        data.setCanStart(true);
        return new Intent(RuntimeEnvironment.getApplication(), WorkoutDetailsActivity.class).putExtra("midaZoData", data);
    }

    /**
     * This test alone uses a phone-height screen, where the overlap between text and player is
     * checked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void previewShowsTheWorkoutItsSetsAndExercises() {
        signedIn();
        WorkoutDetailsActivity screen = launch(WorkoutDetailsActivity.class, preview(1));
        waitForText(screen, "Squats, push-ups and planks in two easy sets.");
        for (String text : new String[]{"Full Body Basics", "30 min", "Beginner", "Home", "Mat", "Warm-up", "Squat", "Push-up"})
            waitForText(screen, text);
        // On a phone's screen, the name and the first exercise show below the media area, clear of the player.
        for (String text : new String[]{"Full Body Basics", "Squat"})
            assertClearOfThePlayer(exactly(screen.getWindow().getDecorView(), text), screen.findViewById(R.id.player_view));
    }

    @Test
    public void anExerciseRowOpensItsDetails() {
        signedIn();
        WorkoutDetailsActivity screen = launch(WorkoutDetailsActivity.class, preview(1));
        waitForText(screen, "Push-up");
        tap(screen, "Push-up");
        waitForTextInDialog("Hands under shoulders, lower the chest to the floor and push away.");
        waitForTextInDialog("Lower your chest");
    }

    @Test
    public void startOpensWorkoutModeOnTheActivatedWorkout() {
        Backend.User user = signedIn();
        WorkoutDetailsActivity screen = launch(WorkoutDetailsActivity.class, preview(1));
        waitForText(screen, "Start workout");
        tap(screen, "Start workout");
        Intent[] next = new Intent[1];
        // The started intent is polled because it appears only after the backend answers; the
        // one-element array lets the lambda hand the intent out.
        waitUntil("workout mode", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MidaZoNewActivity.class.getName(), next[0].getComponent().getClassName());
        WorkoutDetailsBundleModel data = next[0].getParcelableExtra("midaZoData");
        // The type changes from singleWorkout to activatedWorkout, and the id names the workout
        // activated for this user, whose workoutId is the previewed 1.
        assertEquals("activatedWorkout", data.getMidaZoType());
        ProgramsApi.ActivatedWorkout activated = ProgramsApi.activatedWorkout(user, data.getActivatedWorkoutId());
        assertEquals(1, activated.workoutId());
    }

    @Test
    public void aSessionWorkoutRunsInPlace() {
        Backend.User user = signedIn();
        WorkoutDetailsActivity screen = launch(WorkoutDetailsActivity.class, preview(4));
        waitForText(screen, "Start session");
        tap(screen, "Start session");
        waitForText(screen, "Finish session");
        // Taken before Finish, so the test holds the object the backend marks finished;
        // iterator().next() assumes this user has exactly one activated workout.
        ProgramsApi.ActivatedWorkout activated = ProgramsApi.activatedWorkouts(user).values().iterator().next();
        tap(screen, "Finish session");
        waitUntil("the session finished on the stand-in", () -> activated.finished);
    }

    @Test
    public void aSessionOpensItsFullScreenDetailsAndComesBack() {
        signedIn();
        WorkoutDetailsActivity screen = launch(WorkoutDetailsActivity.class, preview(4));
        waitForText(screen, "Start session");
        tap(screen, "Start session");
        waitForText(screen, "Finish session");
        // ExoPlayer decodes nothing under Robolectric: the session gets the video's size (160x90) as the player reports it.
        ((CaltaTixFragment) screen.getSupportFragmentManager().findFragmentById(R.id.single_workout_details_container_fl))
                .onVideoSizeChanged(160, 90, 0, 1f);
        // The about-exercise button puts ExerciseDetailsFragment into the container over the
        // session page.
        screen.findViewById(R.id.about_exercise_btn).performClick();
        // The full-screen details play the session's video under its name; its fullscreen turns the screen and back.
        waitUntil("the full-screen details", () -> details(screen) != null);
        View fullscreen = details(screen).requireView().findViewById(R.id.exo_fullscreen_horizontal_iv);
        assertClearOfThePlayer(exactly(details(screen).requireView(), "Yoga Session"), details(screen).requireView().findViewById(R.id.player_view));
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // Back pops the details page; the wait ends when details(screen) returns null, meaning the
        // container no longer shows them.
        screen.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("the session again", () -> details(screen) == null);
        waitForText(screen, "Finish session");
    }

    /** The full-screen details, when they are the page on top. */
    private static Fragment details(WorkoutDetailsActivity screen) {
        // findFragmentById returns the fragment most recently added to the container, which is the
        // page on top.
        Fragment top = screen.getSupportFragmentManager().findFragmentById(R.id.single_workout_details_container_fl);
        // Returns null both for other fragments and for a details fragment that is attached but
        // hidden, so waits on it end only when the page really shows.
        return top instanceof ExerciseDetailsFragment && top.isVisible() ? top : null;
    }
}
