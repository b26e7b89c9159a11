/*
 * Tests the v1 workout mode flow after a workout ends: the result, the feedback form, then the
 * progress photo. resultOfFinishedWorkout marks the backend's activated workout as finished before
 * it launches MidaZoActivity, so the screen opens on "Workout complete!". feedback and
 * submitActive read the feedback fragment's private binding by reflection to reach its buttons and
 * the submit button's enabled state. Each test then checks what the backend stored
 * (WorkoutModeApi.feedback, ProgressApi.photos) and how a refusal leaves the screen. The refusal
 * comes either from a workout removed from the activated list or from a photo over
 * MAX_PHOTO_BYTES.
 */
package jobs.mode1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.WorkoutFeedbackBinding;
import app.workout.WorkoutFeedbackFragment;
import app.workout.exercise.ProgressImageFragment;
import backend.ProgramsApi;
import backend.ProgressApi;
import backend.WorkoutModeApi;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;

/** Workout mode v1: feedback after the result, then the progress photo. */
public class AfterWorkoutTest extends ModeTestCase {

    /** Workout mode on a finished workout: the stand-in answers with its statistics, the result shows. */
    private Activity resultOfFinishedWorkout(int id) {
        // This is set before the launch, so the screen's first request already finds the workout
        // finished.
        ProgramsApi.activatedWorkout(user, id).finished = true;
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Workout complete!");
        return mode;
    }

    private static WorkoutFeedbackBinding feedback(Activity mode) {
        // The binding is private to the fragment; field looks it up through the class and its
        // superclasses.
        return field(fragment(mode, WorkoutFeedbackFragment.class), "binding");
    }

    private static boolean submitActive(Activity mode) {
        return feedback(mode).submitButton.buttonBinding.getIsEnabled();
    }

    @Test
    public void likingEnablesSubmitAndTheStandInStoresTheFeedback() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = resultOfFinishedWorkout(id);
        tap(mode, "Done");
        waitFor(mode, "How hard was it?");
        // Each answer sits under its own question.
        int difficulty = bounds(shown(mode, "How hard was it?")).top, liking = bounds(shown(mode, "Did you like this workout?")).top;
        // The tests compare top coordinates: each difficulty answer must lie strictly between the
        // two question headings.
        for (String answer : new String[]{"Too easy", "Just right", "Too hard"})
            assertTrue(answer, bounds(shown(mode, answer)).top > difficulty && bounds(shown(mode, answer)).top < liking);
        // Each liking answer must lie below the second question.
        for (String answer : new String[]{"No", "It was OK", "Yes!"})
            assertTrue(answer, bounds(shown(mode, answer)).top > liking);

        // Submitting before any answer is given must store nothing.
        tap(feedback(mode).submitButton);
        assertTrue(WorkoutModeApi.feedback(user).isEmpty());
        click(mode, "Just right");
        // A difficulty answer on its own does not enable submit; the liking question must be
        // answered too.
        assertFalse(submitActive(mode));
        click(mode, "It was OK");
        assertTrue(submitActive(mode));
        tap(feedback(mode).submitButton);

        // A successful submit moves on to the progress photo step.
        waitFor(mode, "Save photo");
        assertNotNull(fragment(mode, ProgressImageFragment.class));
        JsonObject feedback = WorkoutModeApi.feedback(user).get(0);
        assertEquals(id, feedback.get("id").getAsInt());
        // "Just right" and "It was OK" are each the second of three options, and the backend
        // stored each as 2.
        assertEquals(2, feedback.get("difficulty").getAsInt());
        assertEquals(2, feedback.get("score").getAsInt());
    }

    @Test
    public void aRefusedFeedbackStaysWithTheMessage() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = resultOfFinishedWorkout(id);
        tap(mode, "Done");
        waitFor(mode, "How hard was it?");
        // The workout is taken off the user's activated list, so the backend refuses the feedback
        // with "This workout is not activated.".
        ProgramsApi.activatedWorkouts(user).remove(id);

        click(mode, "Too hard");
        click(mode, "No");
        tap(feedback(mode).submitButton);
        waitUntil("the refusal", () -> "This workout is not activated.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the form stays open and submit is enabled again for a retry.
        assertNotNull(fragment(mode, WorkoutFeedbackFragment.class));
        assertTrue(submitActive(mode));
    }

    @Test
    public void progressPhotoIsUploadedThenMainOpens() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = resultOfFinishedWorkout(id);
        tap(mode, "Done");
        waitFor(mode, "How hard was it?");
        // Skip goes straight to the photo step without sending feedback.
        tap(feedback(mode).skipButton);
        waitFor(mode, "Save photo");

        app.binding.ProgressPhotoDialogBase photo = field(fragment(mode, ProgressImageFragment.class), "binding");
        tap(photo.addPhotoButton);
        // The default pick is a 1024-byte JPEG, which is under the upload limit.
        pickFromGallery(mode);
        // Picking a photo is what enables submit.
        assertTrue(photo.submitButton.state.isEnabled());
        tap(photo.submitButton);
        // Each poll takes the next recorded activity start, until one of them targets
        // MainActivity.
        waitUntil("main to open", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // One upload means the backend stored exactly one photo for this user.
        assertEquals(1, ProgressApi.photos(user).size());
    }

    @Test
    public void aRefusedPhotoShowsTheMessageAndSubmitComesBack() {
        signedInWithMode("v1");
        Activity mode = resultOfFinishedWorkout(startedWorkout(CORE_CRUSHER));
        tap(mode, "Done");
        waitFor(mode, "How hard was it?");
        tap(feedback(mode).skipButton);
        waitFor(mode, "Save photo");

        app.binding.ProgressPhotoDialogBase photo = field(fragment(mode, ProgressImageFragment.class), "binding");
        tap(photo.addPhotoButton);
        // The file is one byte over the backend's limit, so the upload is refused with the message
        // checked below.
        pickFromGallery(mode, ProgressApi.MAX_PHOTO_BYTES + 1);
        tap(photo.submitButton);
        waitUntil("the refusal", () -> "The image may not be greater than 8192 kilobytes.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the button leaves its loading state and is enabled again.
        assertFalse(photo.submitButton.state.isLoading());
        assertTrue(photo.submitButton.state.isEnabled());
        tap(photo.submitButton);
        // The second tap sends the photo again and gets a second refusal toast; nothing is stored,
        // and the photo step stays open.
        waitUntil("the second refusal", () -> ShadowToast.shownToastCount() == 2);
        assertTrue(ProgressApi.photos(user).isEmpty());
        assertNotNull(fragment(mode, ProgressImageFragment.class));
    }
}
