/*
 * Edits account settings in the "Your account" screen through their dialogs. The first test
 * changes the first name and checks that it is stored in three places: the backend's user, the
 * app's cached name, and the screen's text. The second test opens the unit picker, re-creates
 * Settings, and checks that the restored picker still closes when Save is tapped.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.ui.activities.SettingsActivity;

/** The user update (POST white-label/user) as "Your account" sends it for a new first name. */
public class UpdateUserTest extends AppTestCase {

    @Test
    public void newFirstNameIsStoredAndShown() {
        Backend.User user = signedIn();
        SettingsActivity settings = SettingsScreens.openAccount();

        Forms.tap(SettingsScreens.screen(settings), "First name");
        View dialog = Forms.dialog(settings, "NameDialogFragment");
        // The name field is found by its prefilled text, which is the user's current first name.
        EditText input = (EditText) findByText(dialog, "Ana");
        // setText alone is enough here, because the following Forms.tap idles the main looper.
        input.setText("Anamarija");
        Forms.tap(dialog, "Save");

        Forms.waitForToast("First name updated.");
        assertEquals("Anamarija", user.firstName);
        assertEquals("Anamarija", MainApplication.getUserFirstName());
        assertTrue(findByText(SettingsScreens.screen(settings), "Anamarija") != null);
    }

    @Test
    public void theUnitPickerClosesOnSaveAfterTheScreenIsRecreated() {
        signedIn();
        ActivityController<SettingsActivity> settings = SettingsScreens.settingsController();
        Forms.tap(SettingsScreens.screen(settings.get()), "Your account");
        // The row is found by the unit it currently shows, "metric".
        Forms.tap(SettingsScreens.screen(settings.get()), "metric");
        Forms.dialog(settings.get(), "OptionPickerDialog");

        // Re-creating the activity restores the picker as a new fragment under the same tag.
        settings.recreate();
        View dialog = Forms.dialog(settings.get(), "OptionPickerDialog");
        Forms.tap(dialog, "Imperial (lb, in)");
        Forms.tap(dialog, "Save");

        // No fragment under the tag means Save dismissed the restored picker.
        assertNull(settings.get().getSupportFragmentManager().findFragmentByTag("OptionPickerDialog"));
    }
}
