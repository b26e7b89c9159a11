/*
 * Deletes the signed-in account through the Settings screens and its confirmation dialog, then
 * checks both sides of the result. On the fake backend, the user and every access token are gone.
 * In the app, the stored access token is cleared, the preference key is removed, and
 * WelcomeActivity is started as a fresh task.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import preferences.Preferences;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.ui.activities.SettingsActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** Delete the account from Settings, "Your account", "Delete account". */
public class DeleteAccountTest extends AppTestCase {

    @Test
    public void deletingRemovesTheUserAndRestartsWithPreferencesWiped() {
        signedIn();
        SettingsActivity settings = SettingsScreens.openAccount();

        // Forms.tap matches the whole shown text and then climbs to the first ancestor that takes
        // clicks, so this taps the row rather than its label.
        Forms.tap(SettingsScreens.screen(settings), "Delete account");
        View dialog = Forms.dialog(settings, "DeleteAccountDialog");
        // The dialog's wording is checked before confirming, so the test fails if a different
        // dialog opened under the same tag.
        assertTrue(findByText(dialog, "permanently deleted") != null);
        Forms.tap(dialog, "Delete");

        Intent start = Forms.nextIntent();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        // CLEAR_TASK must be set so that Back cannot return to Settings after the account is gone.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(backend.users.containsKey(EMAIL));
        assertTrue(backend.accessTokens.isEmpty());
        assertNull(MainApplication.getAuthData().getAccessToken());
        // Losing this stored key is taken as evidence that the app's preferences were wiped, not
        // just the auth data.
        assertFalse(new Preferences(RuntimeEnvironment.getApplication()).contains("isShowInstruction"));
    }
}
