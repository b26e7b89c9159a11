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
        ProgramsApi.completeDay(program, program.day("w1d1"));

        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        waitForText(screen, "Go to today");
        tap(screen, "Go to today");
        waitForText(screen, "A guided session you follow along with the video.");
        tap(screen, "Start session");
        waitForText(screen, "Finish session");
        tap(screen, "Finish session");
        waitUntil("the day completed on the stand-in", () -> program.day("w1d2").completed);
    }

    @Test
    public void aDayAheadOfTheScheduleCannotStart() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = following(user, 1);

        // Week 2 opens on a tap; its first day is a workout of next week.
        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(program.id, true));
        waitForText(screen, "Week 2");
        tap(screen, "Week 2");
        waitForText(screen, "Heavy Deadlift Day");
        tap(screen, "Heavy Deadlift Day");
        waitForText(screen, "Deadlifts at high intensity, with squats after.");
        tap(screen, "Start workout");
        waitForTextInDialog("This workout isn't available yet. Please follow your program's schedule.");
    }
}
