/*
 * Tests the details screen of catalog programs that are not activated yet: showing a program,
 * activating it, switching from another active program, and the upgrade offer. Tests launch with
 * the same intent the program list builds. They wait for the texts to arrive, then check the
 * backend's active program after each action. The server's answer decides whether a switch is
 * confirmed through a dialog or refused with a toast.
 */
package jobs.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.Backend;
import backend.ProgramsApi;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/** Program details and activation. */
public class ProgramDetailsTest extends ProgramsTestCase {

    @Test
    public void detailsShowProgramAndActivateOpensTheActivatedProgram() {
        Backend.User user = signedIn();
        // The activated flag is false, so the screen starts in its catalog form with the Activate
        // button.
        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(1, false));
        waitForText(screen, "A gentle start into strength training");
        for (String text : new String[]{"Strength Start", "2 weeks", "Home", "More strength in everyday moves", "Learn the basic moves"})
            waitForText(screen, text);

        click(screen, "Activate program");
        waitForToast("Program activated.");
        ProgramsApi.ActivatedProgram activated = ProgramsApi.activeProgram(user);
        assertNotNull(activated);
        // Activation is checked on the backend too, not only in the toast: the user's active
        // program must be catalog program 1.
        assertEquals(1, activated.programId());
        waitForText(screen, "Day 1 of 6");
        waitForText(screen, "Full Body Basics");
    }

    @Test
    public void switchingProgramsConfirmsOrRefusesByTheServersAnswer() {
        Backend.User user = signedIn();
        // Program 2 is made active first, so activating another program becomes a switch.
        following(user, 2);

        // Program 1 may replace the active one: the change-plan dialog confirms, then it is activated.
        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(1, false));
        waitForText(screen, "Strength Start");
        click(screen, "Activate program");
        clickInDialog("Change plan");
        waitForToast("Program activated.");
        // Confirming the dialog replaced program 2 with program 1 on the backend.
        assertEquals(1, ProgramsApi.activeProgram(user).programId());

        // Program 4 does not replace another one: a toast asks to deactivate first, nothing changes.
        ProgramDetailsActivity other = launch(ProgramDetailsActivity.class, details(4, false));
        waitForText(other, "Mobility Flow");
        click(other, "Activate program");
        waitForToast("Please deactivate your current plan before activating a new one.");
        // The refused switch leaves program 1 as the active one.
        assertEquals(1, ProgramsApi.activeProgram(user).programId());
    }

    @Test
    public void aProgramForPaidUsersOffersTheUpgrade() {
        signedIn();
        // Program 3 is the one that shows the Pro offer instead of activation.
        ProgramDetailsActivity screen = launch(ProgramDetailsActivity.class, details(3, false));
        waitForText(screen, "Go Pro");
        tap(screen, "Upgrade to Pro");
        // The upgrade screen is only recorded as started, so its class name is checked on the next
        // started intent.
        assertEquals(UpgradeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
