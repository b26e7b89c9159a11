/*
 * Tests the settings screen that the Profile tab opens, from its menu rows to the account, About
 * and fitness pages. Each test signs in and reaches settings through settings(). That method
 * captures the intent the gear starts and launches it itself. Rows are tapped with row(), and
 * pages and dialogs are found with Screens.fragment. Edits are checked in two places: on the
 * signed-in Backend.User object, and in the account view once it redraws. waitUntil polls for
 * both, because saving happens asynchronously.
 */
package jobs.profile;

import static jobs.profile.Screens.fragment;
import static jobs.profile.Screens.mainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.settings.AboutFragment;
import app.settings.AccountFragment;
import app.settings.FitnessAccountFragment;
import app.settings.ProfileFragment;
import app.settings.SettingsFragment;
import app.ui.dialog.LastNameDialogFragment;
import app.ui.dialog.NameDialogFragment;
import app.ui.dialog.OptionPickerDialog;
import browser.BrowserFragment;
import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.profile.ui.activities.SettingsActivity;

/** Settings, opened from the Profile tab's gear: its rows, the account screen and its edits, About, the fitness account. */
public class SettingsTest extends AppTestCase {

    /** Profile tab → gear: the settings screen the profile launches. */
    static SettingsActivity settings() {
        // The profile tab is reached from the main screen, as a signed-in user sees it.
        MainActivity main = mainScreen();
        ProfileFragment profile = ProfileTabTest.profileTab(main);
        ((CustomToolbarContainer) profile.getView().findViewById(R.id.custom_toolbar_container)).getCustomToolbar().getChildAt(1).performClick();
        // Robolectric records the activity the gear starts but does not run it. The captured
        // intent is checked, and the next line launches it.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return launch(SettingsActivity.class, intent);
    }

    /** Taps the settings row that shows the text, in the given screen. */
    static void row(Fragment screen, String text) {
        // The label is found first, and then the view that actually handles the tap is looked up
        // from it.
        View view = findByText(screen.getView(), text);
        assertNotNull("no row \"" + text + "\"", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Running the main looper's queued work commits the fragment transactions and dialogs the
        // tap caused, so callers can assert on them at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowOpensItsPage() {
        signedIn();
        SettingsActivity settings = settings();
        // The same menu fragment is used for every row, so each row must stay reachable while the
        // pages open beside it.
        SettingsFragment menu = fragment(settings, SettingsFragment.class);

        row(menu, "Your account");
        assertNotNull(fragment(settings, AccountFragment.class));
        row(menu, "About");
        assertNotNull(fragment(settings, AboutFragment.class));
        row(menu, "Fitness account");
        assertNotNull(fragment(settings, FitnessAccountFragment.class));

        row(menu, "Rate the app");
        // getNextStartedActivity removes the intent it returns. The Upgrade check below therefore
        // sees the intent started after this one.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.leanondigital.bgainzlifestyle", store.getDataString());

        row(menu, "Upgrade to Pro");
        Intent upgrade = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the class name's ending is checked, so the Upgrade activity's package can change
        // without breaking this test.
        assertTrue(upgrade.getComponent().getClassName().endsWith("UpgradeActivity"));
    }

    @Test
    public void accountShowsTheUsersDetails() {
        signedIn();
        SettingsActivity settings = settings();
        row(fragment(settings, SettingsFragment.class), "Your account");
        View account = fragment(settings, AccountFragment.class).getView();

        // Each expected text is also the assertion message, so a failure names the text that is
        // missing.
        for (String text : new String[]{EMAIL, "Ana", "Horvat", "metric", "Change password", "Delete account"})
            assertNotNull(text, findByText(account, text));
        // The email row is not editable. Tapping it only shows a toast that points to support.
        row(fragment(settings, AccountFragment.class), EMAIL);
        assertEquals("To change your email, please contact support.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesAndUnitsAreSavedAndShown() {
        // The user object is kept so that the test can watch its fields change as the backend
        // receives each edit.
        Backend.User user = signedIn();
        SettingsActivity settings = settings();
        row(fragment(settings, SettingsFragment.class), "Your account");
        AccountFragment account = fragment(settings, AccountFragment.class);

        row(account, "Ana");
        NameDialogFragment first = fragment(settings, NameDialogFragment.class);
        ((EditText) first.getView().findViewById(R.id.value_et)).setText("Anna");
        Screens.tap(first, "Save");
        // The test waits for both the saved field and the redrawn account row. Passing needs the
        // server update and the screen refresh.
        waitUntil("the first name", () -> "Anna".equals(user.firstName) && findByText(account.getView(), "Anna") != null);
        assertEquals("First name updated.", ShadowToast.getTextOfLatestToast());

        row(account, "Horvat");
        LastNameDialogFragment last = fragment(settings, LastNameDialogFragment.class);
        ((EditText) last.getView().findViewById(R.id.value_et)).setText("Kovač");
        Screens.tap(last, "Save");
        waitUntil("the last name", () -> "Kovač".equals(user.lastName) && findByText(account.getView(), "Kovač") != null);

        // The units row is found by the current unit text, and the choice is made inside the
        // option picker dialog before Save.
        row(account, "metric");
        OptionPickerDialog units = fragment(settings, OptionPickerDialog.class);
        row(units, "Imperial");
        Screens.tap(units, "Save");
        waitUntil("the units", () -> "imperial".equals(user.metricUnit) && findByText(account.getView(), "imperial") != null);
        assertEquals("Units updated.", ShadowToast.getTextOfLatestToast());
        // After the saved edits, the settings activity must have set RESULT_OK for whoever started
        // it.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void anEmptyNameIsNotSent() {
        Backend.User user = signedIn();
        SettingsActivity settings = settings();
        row(fragment(settings, SettingsFragment.class), "Your account");
        row(fragment(settings, AccountFragment.class), "Ana");
        NameDialogFragment first = fragment(settings, NameDialogFragment.class);
        EditText input = first.getView().findViewById(R.id.value_et);
        // Whitespace-only input counts as empty.
        input.setText("  ");
        Screens.tap(first, "Save");

        // No wait is used: the error, the still-open dialog and the unchanged first name must all
        // hold right after the tap.
        assertNotNull(input.getError());
        assertTrue(first.isAdded());
        assertEquals("Ana", user.firstName);
    }

    @Test
    public void aboutOpensTermsAndPrivacyInTheAppsBrowser() throws Exception {
        signedIn();
        SettingsActivity settings = settings();
        row(fragment(settings, SettingsFragment.class), "About");
        AboutFragment about = fragment(settings, AboutFragment.class);

        row(about, "Terms of use");
        // The shadow WebView only records the URL it was asked to load.
        String terms = shadowOf(webView(settings)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "/terms/", terms);
        // The page is fetched separately to check that the server answers with the expected
        // content.
        assertTrue(read(terms).contains("Terms of use"));

        row(about, "Privacy policy");
        String privacy = shadowOf(webView(settings)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "/privacy/", privacy);
        assertTrue(read(privacy).contains("Privacy policy"));
    }

    @Test
    public void fitnessAccountAsksForPermissionAndReportsTheSync() {
        signedIn();
        SettingsActivity settings = settings();
        row(fragment(settings, SettingsFragment.class), "Fitness account");
        FitnessAccountFragment fitness = fragment(settings, FitnessAccountFragment.class);
        assertNotNull(findByText(fitness.getView(), "Linked username"));

        // The register button is clicked by its id rather than by its text.
        fitness.getView().findViewById(R.id.register_cpb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first permission in the latest request must be activity recognition.
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Fitness permission requested", ShadowToast.getTextOfLatestToast());

        row(fitness, "Disconnect Google Fit");
        // Disconnecting is answered asynchronously, so the test polls until the failure toast
        // becomes the latest one.
        waitUntil("the sync's answer", () -> "Google Fit could not be disconnected".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static WebView webView(Activity activity) {
        BrowserFragment browser = fragment((androidx.fragment.app.FragmentActivity) activity, BrowserFragment.class);
        // The WebView is searched for inside the browser fragment's own view, not in the whole
        // window.
        return find((ViewGroup) browser.getView());
    }

    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) return (WebView) child;
            // The search is depth-first in child order, so the first WebView in that order wins.
            // It returns null when the tree has none.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole response is read and decoded as UTF-8. The stream is closed by
            // try-with-resources even if reading fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
