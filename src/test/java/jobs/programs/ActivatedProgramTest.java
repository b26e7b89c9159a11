/*
 * Tests the details screen of a program the user already follows, launched with the activated
 * flag. Each test makes the signed-in user follow catalog program 1 directly on the backend. Some
 * tests also mark days complete there, so the screen opens at a known point. Each test then checks
 * both the texts on screen and the program state the backend holds after the screen's actions.
 */
package jobs.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.ProgramsApi;

import org.junit.Test;

import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

/** An activated program: its schedule, its days, deactivation, reset and the rest day. */
public class ActivatedProgramTest extends ProgramsTestCase {

    @Test
    public void activatedProgramShowsProgressAndWeeksAndOpensTodaysWorkout() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = following(user, 1);

        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        // The progress line is the first thing waited for, because the schedule texts appear only
        // after it loads.
        waitForText(screen, "Day 1 of 6");
        for (String text : new String[]{"My program", "Strength Start", "Week 1", "Full Body Basics", "Rest day", "Core Crusher", "Week 2"})
            waitForText(screen, text);

        // Going to today opens the current day's workout, shown here by its description and start
        // button.
        tap(screen, "Go to today");
        waitForText(screen, "Squats, push-ups and planks in two easy sets.");
        waitForText(screen, "Start workout");
    }

    @Test
    public void restDayCompletesAndMovesTheProgramOn() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = following(user, 1);
        // Completing day one on the backend before launch makes day two, the rest day, today's
        // entry.
        ProgramsApi.completeDay(program, program.day("w1d1"));

        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        waitForText(screen, "Go to today");
        tap(screen, "Go to today");
        waitForText(screen, "Let your muscles recover today");
        tap(screen, "Complete rest day");
        waitForToast("Rest day completed.");
        // Day two is now complete and the current day advanced by one, from 2 to 3, which the
        // progress line then shows.
        assertTrue(program.day("w1d2").completed);
        assertEquals(3, program.currentDay);
        waitForText(screen, "Day 3 of 6");
    }

    @Test
    public void deactivateAndResetDoWhatTheirDialogsSay() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = following(user, 1);
        // One completed day makes the reset observable: the progress line reads day 2 and should
        // go back to day 1.
        ProgramsApi.completeDay(program, program.day("w1d1"));

        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        waitForText(screen, "Day 2 of 6");
        // The right-hand toolbar button of the "My program" toolbar opens the dialog that offers
        // Reset.
        tapToolbarRightButton(screen, "My program");
        clickInDialog("Reset");
        waitForToast("Your progress has been reset.");
        assertFalse(program.day("w1d1").completed);
        waitForText(screen, "Day 1 of 6");

        tap(screen, "Deactivate plan");
        clickInDialog("Deactivate");
        waitForToast("Plan deactivated.");
        // After deactivation the backend has no active program, and the screen offers activation
        // again.
        assertNull(ProgramsApi.activeProgram(user));
        waitForText(screen, "Activate program");
    }
}
