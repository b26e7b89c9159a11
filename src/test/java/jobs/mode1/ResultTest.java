/*
 * Tests the end of a v1 workout: the statistics, the achievement dialog, and where back leads.
 * completeCurrent taps the exercise fragment's cover image, which completes the current exercise,
 * so two calls finish a workout of two exercises. For a single workout, back starts MainActivity.
 * For the last open day of an activated program, back shows the program page inside the same
 * activity.
 */
package jobs.mode1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.achievement.AchievementDialog;
import app.binding.ExerciseDetailBinding2;
import app.workout.MidaZoExerciseFragment;
import app.workout.WorkoutResultFragment;
import backend.ProgramsApi;
import backend.WorkoutModeApi;
import program.fragments.ActivatedProgramDetailsFragment;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;

/** Workout mode v1: the last exercise brings the statistics and the new achievements; back leaves. */
public class ResultTest extends ModeTestCase {

    private static void completeCurrent(Activity mode) {
        ExerciseDetailBinding2 binding = field(fragment(mode, MidaZoExerciseFragment.class), "binding");
        // Completes the exercise on screen by tapping its cover image.
        tap(binding.coverImage);
    }

    @Test
    public void lastExerciseShowsStatisticsAndAchievementsThenBackGoesToMain() {
        signedInWithMode("v1");
        int id = startedWorkout(CORE_CRUSHER);
        Activity mode = launch(MidaZoActivity.class, modeIntent(MidaZoActivity.class, id));
        waitFor(mode, "Plank");
        completeCurrent(mode);
        waitFor(mode, "Lunge");
        completeCurrent(mode);

        waitFor(mode, "Workout complete!");
        // Plank 45 s and 12 lunges: 2 minutes, 2 exercises, 8 calories a minute.
        assertNotNull(shown(mode, "Minutes"));
        View stats = ((app.binding.WorkoutResultBinding) field(fragment(mode, WorkoutResultFragment.class), "binding")).getRoot();
        // 2 minutes at 8 calories a minute gives the "16" calories shown in the statistics.
        assertNotNull(findByText(stats, "16"));
        // Finishing the workout is stored on the backend's activated workout.
        assertTrue(ProgramsApi.activatedWorkout(user, id).finished);

        AchievementDialog achievements = fragment(mode, AchievementDialog.class);
        assertNotNull(achievements);
        assertNotNull(shown(mode, "First workout"));
        // Achievement 101 is the only one unlocked for this user.
        assertEquals(java.util.Collections.singletonList(101), WorkoutModeApi.unlockedAchievements(user));
        // The dialog's next button closes it, so the achievement text is no longer shown.
        tap((View) field(field(achievements, "binding"), "nextButton"));
        assertNull(shown(mode, "First workout"));

        back(mode);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // For a single workout, back leaves the result for MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void finishingTheProgramsLastDayGoesBackToTheProgram() {
        signedInWithMode("v1");
        ProgramsApi.ActivatedProgram program = ProgramsApi.activateProgram(backend, user, ProgramsApi.program(backend, 2));
        // Three days are completed first, so w2d2 is the program's last open day and finishing it
        // finishes the program.
        for (String day : new String[]{"w1d1", "w1d2", "w2d1"}) ProgramsApi.completeDay(program, program.day(day));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MidaZoActivity.class);
        WorkoutDetailsBundleModel midaZoData = new WorkoutDetailsBundleModel();
        midaZoData.setMidaZoType("activatedProgram");
        midaZoData.setActivatedProgramId(program.id);
        midaZoData.setWeekItemUID("w2d2");
        midaZoData.setProgramName("Core Builder");
        midaZoData.setCanStart(true);
        intent.putExtra("midaZoData", midaZoData);
        // The intent addresses one day of the activated program (w2d2) instead of an activated
        // workout.
        Activity mode = launch(MidaZoActivity.class, intent);
        waitFor(mode, "Plank");
        completeCurrent(mode);
        waitFor(mode, "Lunge");
        completeCurrent(mode);
        waitFor(mode, "Workout complete!");
        // Completing the last open day marks the whole program finished on the backend.
        assertTrue(program.finished);

        back(mode);
        // Back here shows ActivatedProgramDetailsFragment within the same activity instead of
        // starting MainActivity.
        waitUntil("the program page", () -> fragment(mode, ActivatedProgramDetailsFragment.class) != null);
    }
}
