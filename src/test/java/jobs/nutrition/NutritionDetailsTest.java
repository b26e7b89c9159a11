/*
 * Exercises the nutrition plan details screen, launched with details(id, false) from
 * NutritionTestCase, which shows a plan and an Activate plan button. What that button does depends
 * on the user's current activation. With no activation it activates at once; with one whose tasks
 * have no statuses it asks through a Change plan dialog; with a completed task it is refused with
 * a toast. For a paid plan, a free user is sent to UpgradeActivity. Outcomes are checked on the
 * Activation stored in the user's data map.
 */
package jobs.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.NutritionApi;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/** A nutrition plan's details, and activating, switching or upgrading by the server's can_activate. */
public class NutritionDetailsTest extends NutritionTestCase {

    @Test
    public void showsThePlan() {
        signedIn();
        Activity screen = launch(NutritionDetailsActivity.class, details(1, false));
        waitForText(screen, "Lean Start");
        for (String text : new String[]{"Balanced", "Fat loss", "2 Weeks / 2 meals per day", "Lean Start: a plan of 2 weeks",
                "More energy through the day", "Weeks 1-2", "Activate plan"})
            waitForText(screen, text);
    }

    @Test
    public void activatesThePlanAndShowsItsSchedule() {
        Backend.User user = signedIn();
        Activity screen = launch(NutritionDetailsActivity.class, details(1, false));
        waitForText(screen, "Activate plan");
        tap(screen, "Activate plan");
        // Go to today appears once the activation has succeeded.
        waitForText(screen, "Go to today");
        assertEquals(1, activation(user).nutritionId);
        waitForText(screen, "Week 1");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void switchesFromAnUntouchedPlanAfterTheDialog() {
        Backend.User user = signedIn();
        // Plan 90 is active but has no task statuses, so switching is allowed after confirmation.
        user.data.put(NutritionApi.ACTIVATION, new NutritionApi.Activation(90, 3));
        Activity screen = launch(NutritionDetailsActivity.class, details(1, false));
        waitForText(screen, "Activate plan");
        tap(screen, "Activate plan");
        clickInDialog("Change plan");
        waitForText(screen, "Go to today");
        assertEquals(1, activation(user).nutritionId);
    }

    @Test
    public void theChangePlanDialogSwitchesAfterTheScreenIsRecreated() {
        Backend.User user = signedIn();
        user.data.put(NutritionApi.ACTIVATION, new NutritionApi.Activation(90, 3));
        // Built through a controller instead of launch, so the same activity can be recreated
        // below.
        ActivityController<NutritionDetailsActivity> screen = Robolectric.buildActivity(NutritionDetailsActivity.class, details(1, false)).setup();
        waitForText(screen.get(), "Activate plan");
        tap(screen.get(), "Activate plan");
        waitForDialogText("Change plan");

        // recreate destroys and rebuilds the activity while the dialog is showing; confirming
        // afterwards must still switch the plan for the new instance.
        screen.recreate();
        waitForText(screen.get(), "Activate plan");
        clickInDialog("Change plan");
        waitForText(screen.get(), "Go to today");
        assertEquals(1, activation(user).nutritionId);
    }

    @Test
    public void aPlanWithProgressMustBeDeactivatedFirst() {
        Backend.User user = signedIn();
        NutritionApi.Activation current = new NutritionApi.Activation(90, 3);
        // One completed task is enough to block the switch.
        current.statuses.put(3001, "completed");
        user.data.put(NutritionApi.ACTIVATION, current);
        Activity screen = launch(NutritionDetailsActivity.class, details(1, false));
        waitForText(screen, "Activate plan");
        tap(screen, "Activate plan");
        waitForToast("Please deactivate your current plan before activating a new one.");
        // The refused switch leaves plan 3 active.
        assertEquals(3, activation(user).nutritionId);
    }

    @Test
    public void aPaidPlanAsksAnUnpaidUserToUpgrade() {
        Backend.User user = signedIn();
        Activity screen = launch(NutritionDetailsActivity.class, details(2, false));
        waitForText(screen, "Pro content");
        tap(screen, "Upgrade to Pro");
        assertEquals(UpgradeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Tapping Upgrade stores no activation.
        assertNull(activation(user));
    }

    @Test
    public void anUnknownPlanShowsTheServersMessage() {
        signedIn();
        // Plan 99 does not exist, and the toast carries the backend's error text.
        launch(NutritionDetailsActivity.class, details(99, false));
        waitForToast("The nutrition plan does not exist.");
    }
}
