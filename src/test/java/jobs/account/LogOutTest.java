/*
 * Logs out through the Settings row and its confirmation dialog. It then checks the backend side:
 * the access token is revoked and no refresh token maps to the user. It also checks the app side:
 * the stored token is cleared and WelcomeActivity is started as a new task. The second test
 * re-creates Settings while the dialog is open, to prove the restored dialog can still log out.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.ui.activities.SettingsActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** Log out from Settings' "Log out" row and its dialog. */
public class LogOutTest extends AppTestCase {

    @Test
    public void logOutEndsTheSessionAndShowsTheStartScreen() {
        Backend.User user = signedIn();
        // The token is read now, because logging out clears it from the app's auth data.
        String token = MainApplication.getAuthData().getAccessToken();
        SettingsActivity settings = SettingsScreens.openSettings();

        Forms.tap(SettingsScreens.screen(settings), "Log out");
        View dialog = Forms.dialog(settings, "LogOutDialog");
        assertTrue(findByText(dialog, "Are you sure you want to log out?") != null);
        // Both the row and the dialog button say "Log out", so the search is rooted at the dialog
        // to hit its button.
        Forms.tap(dialog, "Log out");

        Forms.waitForToast("You've been logged out.");
        Intent start = Forms.nextIntent();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(backend.accessTokens.containsKey(token));
        // Checking the values rather than the keys covers every refresh token the user held.
        assertFalse(backend.refreshTokens.containsValue(user));
        assertNull(MainApplication.getAuthData().getAccessToken());
    }

    @Test
    public void theDialogLogsOutAfterTheScreenIsRecreated() {
        signedIn();
        // A controller is used because only it can re-create the activity.
        ActivityController<SettingsActivity> settings = SettingsScreens.settingsController();
        Forms.tap(SettingsScreens.screen(settings.get()), "Log out");
        Forms.dialog(settings.get(), "LogOutDialog");

        settings.recreate();
        // The dialog is looked up again after recreate, because it is restored as a new fragment
        // in the new activity.
        Forms.tap(Forms.dialog(settings.get(), "LogOutDialog"), "Log out");

        Forms.waitForToast("You've been logged out.");
        assertNull(MainApplication.getAuthData().getAccessToken());
    }
}
