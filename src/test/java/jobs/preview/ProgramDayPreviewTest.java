/*
 * Covers the day preview opened from an activated program's schedule on ProgramDetailsActivity.
 * One test completes day w1d1, so Go to today reaches a session day that runs inside the preview
 * and, once finished, marks w1d2 completed in the backend. The other test opens a workout of a
 * later day and expects the start to be refused with a dialog.
 */
package jobs.preview;

import backend.Backend;
import backend.ProgramsApi;

import org.junit.Test;

import jobs.programs.ProgramsTestCase;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

/** The preview of an activated program's day, opened from the program's schedule. */
public class ProgramDayPreviewTest extends ProgramsTestCase {

    @Test
    public void todaysSessionRunsInPlaceAndCompletesTheDay() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = following(user, 2);
        // With w1d1 done, today is w1d2, the day the session below must complete.
        ProgramsApi.completeDay(program, program.day("w1d1"));

        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        waitForText(screen, "Go to today");
        tap(screen, "Go to today");
        waitForText(screen, "A guided session you follow along with the video.");
        tap(screen, "Start session");
        waitForText(screen, "Finish session");
        tap(screen, "Finish session");
        // Polled, because the completion reaches the backend after the tap has returned.
        waitUntil("the day completed on the stand-in", () -> program.day("w1d2").completed);
    }

    @Test
    public void aDayAheadOfTheScheduleCannotStart() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = following(user, 1);

        // Today is day 1; day 3 is a workout of a later day.
        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        waitForText(screen, "Core Crusher");
        tap(screen, "Core Crusher");
        waitForText(screen, "Planks and lunges for a strong middle.");
        tap(screen, "Start workout");
        // Only the dialog's text is checked.
        waitForTextInDialog("This workout isn't available yet. Please follow your program's schedule.");
    }
}
