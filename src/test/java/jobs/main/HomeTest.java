/*
 * Checks the Home tab's program card before and after a program is activated. MainScreen.call
 * sends requests straight to the backend, which changes server state outside the UI. One test
 * activates a program before launch, one activates it while the screen is open and then calls
 * refreshAllTabs, and one recreates the activity before tapping the card.
 */
package jobs.main;

import static jobs.main.MainScreen.call;
import static jobs.main.MainScreen.mainIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;

/** The Home tab's dashboard, and the refresh of the tabs after an activation elsewhere. */
public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsTheActivatedProgramCard() throws Exception {
        Backend.User user = signedIn();
        // The activation must report success before launch, so Home loads with the program already
        // active.
        assertTrue(call(backend, user, "POST", "white-label/programs/1/activate").contains("\"success\":true"));
        MainActivity activity = launch(MainActivity.class, mainIntent());

        waitUntil("the program card", () -> findByText(activity.getWindow().getDecorView(), "Strength Start") != null);
        assertNotNull(findByText(activity.getWindow().getDecorView(), MainApplication.getTranslations().getmProgramDetailsSubmitContinue()));
    }

    @Test
    public void anActivationElsewhereRefreshesTheTabs() throws Exception {
        Backend.User user = signedIn();
        MainActivity activity = launch(MainActivity.class, mainIntent());
        // No program yet: the one card leads to the programs.
        waitUntil("the empty card", () -> findByText(activity.getWindow().getDecorView(), MainApplication.getTranslations().getmProgramTitle()) != null);

        // This activation happens without the screen knowing, so nothing updates until
        // refreshAllTabs runs.
        assertTrue(call(backend, user, "POST", "white-label/programs/2/activate").contains("\"success\":true"));
        // The log size is saved so that only the requests made by the refresh are counted.
        int before = backend.log.size();
        activity.refreshAllTabs();

        waitUntil("the new program on Home", () -> findByText(activity.getWindow().getDecorView(), "Core Builder") != null);
        // Two or more profile GETs after the refresh: one as Home reloads and one as Profile
        // reloads.
        waitUntil("Home and Profile reloaded", () -> backend.log.subList(before, backend.log.size()).stream()
                .filter(line -> line.equals("GET /api/v1.0/white-label/user/profile")).count() >= 2);
    }

    @Test
    public void theProgramCardOpensTheProgramsAfterTheScreenIsRecreated() throws Exception {
        Backend.User user = signedIn();
        assertTrue(call(backend, user, "POST", "white-label/programs/1/activate").contains("\"success\":true"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, mainIntent()).setup();
        // After recreate, main.get() returns the new instance, so the click below runs on the
        // recreated screen.
        main.recreate();

        String next = MainApplication.getTranslations().getmProgramDetailsSubmitContinue();
        waitUntil("the program card", () -> findByText(main.get().getWindow().getDecorView(), next) != null);
        click(main.get(), next);
        // Index 2 is the Programs page in the tab order.
        assertEquals(2, main.get().binding.viewPager.getCurrentItem());
    }
}
