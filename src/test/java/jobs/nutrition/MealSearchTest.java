/*
 * Follows the path from the main screen's meal search button to a meal's details and checks that
 * the search list loads its pages on demand. The test keeps scrolling the RecyclerView to its last
 * row until the adapter holds 10 meals. It then counts the backend's request log to prove that
 * exactly three page requests were made, and finally taps a row to open MealDetailsActivity.
 */
package jobs.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;
import us.obvetra.app.meal.ui.activities.MealSearchActivity;

/** Meal search, from Home, pages through the server's next-page URL; a tap opens the meal. */
@Config(qualifiers = "w411dp-h1400dp")
public class MealSearchTest extends NutritionTestCase {

    @Test
    public void pagesThroughTheMealsAndOpensOne() {
        signedIn();
        // As after sign-in: Home's button opens the search.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The button label comes from the app's translations, so the test taps whatever text the
        // app shows.
        click(main, MainApplication.getTranslations().getmMealSearchActivityTitle());
        Activity screen = next();
        assertEquals(MealSearchActivity.class, screen.getClass());
        waitForText(screen, "Overnight Oats");
        RecyclerView list = screen.findViewById(R.id.meal_search_rv);
        // The user scrolls down: binding the last row asks for the server's next page.
        waitUntil("all three pages, " + backend.log, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 10;
        });
        // Returns to the top before tapping, so rows near the start are laid out again.
        list.scrollToPosition(0);
        // The log is read while holding its monitor, so the stream does not run while entries are
        // being added. Exactly three GETs means no page was fetched twice.
        synchronized (backend.log) {
            assertTrue(backend.log.toString(), backend.log.stream().filter(call -> call.equals("GET /api/v1.0/meals")).count() == 3);
        }
        tap(screen, "Lentil Soup");
        Activity details = next();
        assertEquals(MealDetailsActivity.class, details.getClass());
        waitForText(details, "Simmer everything for 25 minutes.");
    }
}
