/*
 * Checks the link between a nutrition task and meal logging. A user with plan 90 activated opens
 * the day's task screen, whose Breakfast options view holds a ViewPager2 with one page per meal
 * option. Tapping a meal passes a task uid, built from the day uid and the task id, to
 * MealDetailsActivity. Logging from there marks that task completed in the activation and stores
 * the uid with the log.
 */
package jobs.nutrition;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.NutritionApi;
import rb.MealOptionsView;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;
import us.obvetra.app.nutritionTask.api.models.NutritionDetailsBundleModel;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/** A task's meal options, one page per meal; a meal logged from one counts for the task. */
@Config(qualifiers = "w411dp-h1400dp")
public class MealTabsTest extends NutritionTestCase {

    @Test
    public void onePagePerMealAndALoggedMealCompletesTheTask() {
        Backend.User user = signedIn();
        NutritionApi.Activation activation = new NutritionApi.Activation(90, 1);
        user.data.put(NutritionApi.ACTIVATION, activation);
        Activity tasks = launch(RallaDexTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), RallaDexTaskActivity.class)
                .putExtra("nutritionDetailsBundleModel", new NutritionDetailsBundleModel(90, "n1-w1-d1", 1, 1, "Day 1", true)));
        waitForText(tasks, "Overnight Oats");
        // The header text sits inside the options view, so the loop climbs parents until it
        // reaches the MealOptionsView that owns the pager.
        View options = findByText(tasks.getWindow().getDecorView(), "Breakfast options");
        while (!(options instanceof MealOptionsView)) options = (View) options.getParent();
        ViewPager2 pager = find(options, ViewPager2.class);
        assertEquals(3, pager.getAdapter().getItemCount());

        tap(tasks, "Overnight Oats");
        Activity meal = next();
        assertEquals(MealDetailsActivity.class, meal.getClass());
        // The task uid is the day uid "n1-w1-d1" followed by "-" and the task id 1001.
        assertEquals("n1-w1-d1-1001", meal.getIntent().getStringExtra("taskUid"));
        tap(meal, "Log meal");
        // Logs with the dialog's defaults, without changing the date, meal or servings.
        clickInDialog("Log meal");
        waitForToast("Meal logged.");
        // The Activation put into user.data is the same object the backend changes, so its status
        // map shows the task's new state directly.
        assertEquals("completed", activation.statuses.get(1001));
        @SuppressWarnings("unchecked")
        Map<String, Object> log = ((List<Map<String, Object>>) user.data.get(NutritionApi.MEAL_LOGS)).get(0);
        assertEquals("n1-w1-d1-1001", log.get("task_uid"));
        assertEquals(1, log.get("meal_id"));
    }
}
