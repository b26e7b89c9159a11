/*
 * Robolectric tests of the plan details screen for a plan that is already activated. userOnDayTwo
 * signs in and stores an activation whose first day's three tasks are completed. The tests then
 * check the schedule, open a day's tasks, reset the progress and deactivate the plan. A tall 411 ×
 * 1400 dp screen is configured for the whole class.
 */
package jobs.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.NutritionApi;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/** The activated plan's schedule, weeks and days with the current one open; a day opens its tasks. */
@Config(qualifiers = "w411dp-h1400dp")
public class ActivatedPlanTest extends NutritionTestCase {

    /** Plan 1 activated (id 90) with the three tasks of its first day done: day 2 of week 1 is current. */
    private Backend.User userOnDayTwo() {
        Backend.User user = signedIn();
        NutritionApi.Activation activation = new NutritionApi.Activation(90, 1);
        // Marks tasks 1001 to 1003 completed, the three tasks of day 1.
        for (int task = 1001; task <= 1003; task++) activation.statuses.put(task, "completed");
        user.data.put(NutritionApi.ACTIVATION, activation);
        return user;
    }

    @Test
    public void showsTheScheduleAndOpensADay() {
        userOnDayTwo();
        Activity screen = launch(NutritionDetailsActivity.class, details(1, true));
        // With one whole day done the heading reads "Day 1 of 6"; after the reset below it reads
        // "Day 0 of 6".
        waitForText(screen, "Day 1 of 6");
        for (String text : new String[]{"Lean Start", "Week 1", "Week 2", "Day 3", "Go to today"}) waitForText(screen, text);
        // Tapping a day starts the tasks activity for it, which next() returns.
        tap(screen, "Day 2");
        Activity tasks = next();
        assertTrue(tasks instanceof RallaDexTaskActivity);
        waitForText(tasks, "Week 1, Day 2");
        waitForText(tasks, "Breakfast options");
    }

    @Test
    public void resetsTheProgressAndDeactivatesThePlan() {
        Backend.User user = userOnDayTwo();
        Activity screen = launch(NutritionDetailsActivity.class, details(1, true));
        waitForText(screen, "Day 1 of 6");
        // The toolbar's right button opens the reset dialog, confirmed with "Reset".
        tapView(toolbarRightButton(screen.getWindow().getDecorView()));
        clickInDialog("Reset");
        waitForToast("Your progress has been reset.");
        waitForText(screen, "Day 0 of 6");
        // The reset clears every task status in the backend's activation.
        assertTrue(activation(user).statuses.isEmpty());

        tap(screen, "Deactivate plan");
        clickInDialog("Deactivate");
        waitForToast("Plan deactivated.");
        waitForText(screen, "Activate plan");
        // Deactivating removes the activation and sets RESULT_OK on the screen.
        assertNull(activation(user));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
    }
}
