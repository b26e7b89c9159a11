/*
 * Tests the Programs tab of the main screen. It lists workout programs page by page, filters them
 * with level chips, and shows nutrition programs. Each test signs in, opens the tab through the
 * bottom navigation, and waits for catalog texts to load. Taps on cards are checked by the intent
 * they start, namely its target activity and its id extra, since Robolectric records the start
 * without running it.
 */
package jobs.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

/** The Programs tab of the main screen: workout programs (paged, level chips) and nutrition programs (paged). */
public class ProgramsTabTest extends ProgramsTestCase {

    private MainActivity programsTab() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_menu_program_item);
        return main;
    }

    @Test
    public void programsTabListsWorkoutProgramsPageByPage() {
        signedIn();
        MainActivity main = programsTab();
        waitForText(main, "Strength Start");
        waitForText(main, "Nutrition");
        // The last card of page 1 (four programs) asks for page 2.
        waitForText(main, "Marathon Legs");
    }

    @Test
    public void levelChipsFilterTheProgramsAndATapOpensTheDetails() {
        signedIn();
        MainActivity main = programsTab();
        waitForText(main, "Strength Start");
        // The Advanced chip restricts the list to that level.
        tap(main, "Advanced");
        waitForText(main, "Power Athlete");
        waitForText(main, "Marathon Legs");
        // The filter must remove beginner programs from the whole window, not only hide them in
        // one list.
        assertNull(findByText(main.getWindow().getDecorView(), "Strength Start"));

        tap(main, "Power Athlete");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProgramDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check, since catalog ids here start at
        // 1.
        assertEquals(3, next.getIntExtra("programDetailsId", 0));
    }

    @Test
    public void nutritionProgramsPageAndATapOpensThePlan() {
        signedIn();
        MainActivity main = programsTab();
        waitForText(main, "Nutrition");
        // The Nutrition tab switches the list to nutrition programs, which load page by page as
        // well.
        tap(main, "Nutrition");
        waitForText(main, "Plant Power");
        tap(main, "Lean Start");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NutritionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The nutrition plan is opened with its id under a separate extra key from workout
        // programs.
        assertEquals(1, next.getIntExtra("nutritionId", 0));
    }
}
