/*
 * Robolectric tests of RallaDexTaskActivity, the daily tasks screen. It is opened either from the
 * plan screen's "Go to today" or directly with an intent built by day(). userWithPlan stores a
 * given activation for a signed-in user. mark finds the check or skip icon inside one task's row.
 * The tests cover completing a task, setting a skipped task back, tapping a task on a day that is
 * not current, and a plan that is no longer activated.
 */
package jobs.nutrition;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.NutritionApi;
import rb.DailyTaskView;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.nutritionTask.api.models.NutritionDetailsBundleModel;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/** The daily tasks screen lists a day's tasks and marks one done. */
@Config(qualifiers = "w411dp-h1400dp")
public class DailyTasksTest extends NutritionTestCase {

    /**
     * The test keeps the activation object, so it can read the statuses the backend writes into
     * it.
     */
    private Backend.User userWithPlan(NutritionApi.Activation activation) {
        Backend.User user = signedIn();
        user.data.put(NutritionApi.ACTIVATION, activation);
        return user;
    }

    /** The intent NutritionFragment.openDayDetails builds for a day of plan 1 activated as 90. */
    private static Intent day(int week, int day, boolean current) {
        // For week 2, day 1 this builds the key "n1-w2-d1" and the title "Day 1", with the flag
        // saying whether that day is current.
        return new Intent(RuntimeEnvironment.getApplication(), RallaDexTaskActivity.class).putExtra("nutritionDetailsBundleModel",
                new NutritionDetailsBundleModel(90, "n1-w" + week + "-d" + day, week, day, "Day " + day, current));
    }

    /** The check or skip mark of the task row with this name. */
    private static View mark(Activity screen, String task, int id) {
        // The rows load after launch, so the name is awaited before the view tree is searched.
        waitForText(screen, task);
        View view = withText(screen.getWindow().getDecorView(), task);
        while (!(view instanceof DailyTaskView)) view = (View) view.getParent();
        // Climbing from the name to its DailyTaskView row keeps the lookup by id inside that
        // task's own row, since every row has the same icon ids.
        return view.findViewById(id);
    }

    @Test
    public void listsTodaysTasksAndCompletesOne() {
        Backend.User user = userWithPlan(new NutritionApi.Activation(90, 1));
        Activity plan = launch(NutritionDetailsActivity.class, details(1, true));
        // "Go to today" opens the tasks of the current day, which next() returns.
        tap(plan, "Go to today");
        Activity screen = next();
        for (String text : new String[]{"Tasks for Day 1", "Breakfast", "Lunch", "Hydration", "Drink 2 litres of water."})
            waitForText(screen, text);
        tapView(mark(screen, "Breakfast", R.id.daily_task_check_iv));
        // Breakfast is task 1001; tapping its check must store it as completed.
        waitUntil("the task stored as completed", () -> "completed".equals(activation(user).statuses.get(1001)));
        // The screen reloads the day and tells the plan screen that progress changed.
        waitUntil("the day reloaded", () -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);
        waitForText(screen, "Hydration");
    }

    @Test
    public void aDoneTaskIsSetBackAfterConfirming() {
        NutritionApi.Activation activation = new NutritionApi.Activation(90, 1);
        // Task 1003, Hydration, starts as skipped; tapping its skip mark asks for confirmation.
        activation.statuses.put(1003, "skipped");
        userWithPlan(activation);
        Activity screen = launch(RallaDexTaskActivity.class, day(1, 1, true));
        tapView(mark(screen, "Hydration", R.id.daily_task_skip_iv));
        clickInDialog("OK");
        // Setting it back to pending removes its status, which leaves the map empty.
        waitUntil("the task set back to pending", () -> activation.statuses.isEmpty());
    }

    @Test
    public void anotherDaysTasksOnlyExplainTheSchedule() {
        NutritionApi.Activation activation = new NutritionApi.Activation(90, 1);
        userWithPlan(activation);
        // Day 1 of week 2 is passed as not current, so a tap only shows the schedule message and
        // changes no status.
        Activity screen = launch(RallaDexTaskActivity.class, day(2, 1, false));
        waitForText(screen, "Week 2, Day 1");
        tapView(mark(screen, "Lunch", R.id.daily_task_check_iv));
        waitForDialogText("Please follow your nutrition plan's schedule.");
        clickInDialog("OK");
        assertTrue(activation.statuses.isEmpty());
    }

    @Test
    public void aPlanNoLongerActivatedShowsTheServersMessage() {
        // No activation is stored, so loading the day fails and the server's message is shown as a
        // toast.
        signedIn();
        launch(RallaDexTaskActivity.class, day(1, 1, true));
        waitForToast("No such activated plan.");
    }
}
