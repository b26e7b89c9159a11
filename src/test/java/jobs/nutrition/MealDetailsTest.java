/*
 * Drives the meal details screen through Robolectric against the in-process backend. Each test
 * signs in and launches MealDetailsActivity with an intent that carries only a meal id. It then
 * waits for texts, taps views and answers dialogs through the helpers inherited from
 * NutritionTestCase. Logging results are read back from the signed-in user's data map under
 * NutritionApi.MEAL_LOGS, so the assertions check what the screen sent to the backend as well as
 * what it showed. The tall screen qualifier applies to every test in the class.
 */
package jobs.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.NutritionApi;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/** A meal's recipe, and logging it with a date, a meal and servings. */
@Config(qualifiers = "w411dp-h1400dp")
public class MealDetailsTest extends NutritionTestCase {

    /** The intent MealSearchActivity.openMealDetails builds. */
    private static Intent meal(int mealId) {
        // Only the mealId extra is set; meal ids 1, 2 and 5 used below must exist in the backend's
        // meal data.
        return new Intent(RuntimeEnvironment.getApplication(), MealDetailsActivity.class).putExtra("mealId", mealId);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> logs(Backend.User user) {
        // Returns null until the first log is stored, which servingsStayWithinOneToFive relies on
        // to show that nothing was sent. The cast is unchecked because user.data holds values of
        // any type.
        return (List<Map<String, Object>>) user.data.get(NutritionApi.MEAL_LOGS);
    }

    /**
     * Re-read on each use, because every Save closes a dialog and another becomes the top one; a
     * view kept from earlier would belong to a dismissed window.
     */
    private static View dialogRoot() {
        return topDialog();
    }

    @Test
    public void showsTheRecipeScaledByServings() {
        signedIn();
        Activity screen = launch(MealDetailsActivity.class, meal(1));
        // Each text must appear in the window's shown view tree before the next one is awaited.
        for (String text : new String[]{"Overnight Oats", "Recipe details", "Breakfast", "10 min", "Vegetarian", "Milk",
                "Overnight Oats is a simple, balanced meal.", "Mix the oats with the milk.", "Rolled oats: 60 g",
                "Blueberries: 50 g", "350", "kcal", "Protein", "USDA nutrition data"})
            waitForText(screen, text);
        // One tap doubles every ingredient amount, from 60 g of oats to 120 g, which implies the
        // screen starts at one serving.
        tapView(screen.findViewById(R.id.meal_servings_increase_iv));
        waitForText(screen, "Rolled oats: 120 g");
    }

    @Test
    public void logsTheMealWithTheChosenDateMealAndServings() {
        Backend.User user = signedIn();
        Activity screen = launch(MealDetailsActivity.class, meal(2));
        // Opens the log dialog, whose Date, Meal and Servings rows each open a sub-dialog. Waiting
        // for "Servings" after each Save confirms that the log dialog is back on top before the
        // next row is tapped.
        tap(screen, "Log meal");
        waitForDialogText("Servings");

        tapView(withText(dialogRoot(), "Date"));
        waitForDialogText("Save");
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months are zero-based, so the month value is reduced by one; for example,
        // March (3) is passed as 2.
        find(dialogRoot(), DatePicker.class).updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        clickInDialog("Save");

        waitForDialogText("Servings");
        tapView(withText(dialogRoot(), "Meal"));
        // Choosing Lunch is expected to store meal_group_id 2, as asserted below.
        clickInDialog("Lunch");
        clickInDialog("Save");

        waitForDialogText("Servings");
        tapView(withText(dialogRoot(), "Servings"));
        waitForDialogText("Number of servings");
        find(dialogRoot(), EditText.class).setText("2");
        clickInDialog("Save");

        // This Log meal button is the dialog's own, which sends the log; clickInDialog searches
        // only the top dialog, so it does not match the screen's button with the same text.
        clickInDialog("Log meal");
        waitForToast("Meal logged.");
        // get(0) assumes this is the user's first and only log.
        Map<String, Object> log = logs(user).get(0);
        assertEquals(2, log.get("meal_id"));
        // LocalDate.toString gives the ISO yyyy-MM-dd form that the log's date must match.
        assertEquals(yesterday.toString(), log.get("date"));
        assertEquals(2, log.get("meal_group_id"));
        assertEquals(2, log.get("number_of_servings"));
        // The screen reports RESULT_OK once the log has been stored.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void servingsStayWithinOneToFive() {
        Backend.User user = signedIn();
        Activity screen = launch(MealDetailsActivity.class, meal(2));
        waitForText(screen, "Eggs: 3 pcs");
        // Starting from one serving, four taps reach 5 and the fifth is refused with a toast, so 3
        // eggs scale to 15 pcs and no further.
        for (int i = 0; i < 5; i++) tapView(screen.findViewById(R.id.meal_servings_increase_iv));
        waitForToast("You can choose up to 5 servings.");
        waitForText(screen, "Eggs: 15 pcs");

        tap(screen, "Log meal");
        waitForDialogText("Servings");
        tapView(withText(dialogRoot(), "Servings"));
        waitForDialogText("Number of servings");
        // Input that is too high, too low or empty gets the same toast each time. The toast record
        // is reset after each attempt, because otherwise the next wait would already match the
        // previous toast's text.
        for (String servings : new String[]{"6", "0", ""}) {
            find(dialogRoot(), EditText.class).setText(servings);
            clickInDialog("Save");
            waitForToast("Please enter a number from 1 to 5.");
            org.robolectric.shadows.ShadowToast.reset();
        }
        // No log was ever stored, so the MEAL_LOGS entry is still absent rather than an empty
        // list.
        assertNull(logs(user));
    }

    @Test
    public void aPaidMealAsksAnUnpaidUserToUpgrade() {
        signedIn();
        Activity screen = launch(MealDetailsActivity.class, meal(5));
        // Meal 5 is a paid meal, so this signed-in free user sees the Go Pro prompt.
        waitForText(screen, "Go Pro");
        tap(screen, "Upgrade to Pro");
        // getNextStartedActivity consumes the oldest intent the application started, which must be
        // the upgrade screen's.
        assertEquals(UpgradeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
