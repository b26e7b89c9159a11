/*
 * The tests run against a fake Backend whose user record and request log the assertions read. Each
 * test signs in, opens Settings, goes to the account screen and then to Change password. It fills
 * the three fields through fill and taps Reset password. It then checks the toast, the password
 * the backend stored, and, for a 401, the intent that starts the welcome screen.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.profile.ui.activities.SettingsActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/**
 * Change the password from Settings, "Your account", "Change password"; and the forced logout,
 * which a 401 from that request (the session ended on the server) sets off.
 */
public class ChangePasswordTest extends AppTestCase {

    /**
     * The success path: the backend stores the new password, and signing in with it leads to
     * MainActivity.
     */
    @Test
    public void newPasswordIsStoredAndTheNextSignInTakesIt() {
        Backend.User user = signedIn();
        View screen = openChangePassword();

        fill(screen, PASSWORD, "new-secret", "new-secret");
        Forms.tapButton(screen, "Reset password");

        Forms.waitForToast("Your password has been reset. You can now sign in.");
        // user.password is the fake backend's record, so this checks what the server kept, not
        // only the toast.
        assertEquals("new-secret", user.password);

        Activity signIn = Forms.openSignIn();
        Forms.type(signIn, R.id.email_et, EMAIL);
        Forms.type(signIn, R.id.password_et, "new-secret");
        Forms.tap(signIn, R.id.login_cpb);
        assertEquals(MainActivity.class.getName(), Forms.nextIntent().getComponent().getClassName());
    }

    @Test
    public void unmatchedConfirmationAndWrongCurrentPasswordAreRefused() {
        Backend.User user = signedIn();
        View screen = openChangePassword();

        // The confirmation differs only in the case of its last letter, so the match is
        // case-sensitive. The mismatch is refused before any request is made, which the empty
        // backend.log shows.
        fill(screen, PASSWORD, "new-secret", "new-secreT");
        Forms.tapButton(screen, "Reset password");
        Forms.waitForToast("Passwords don't match.");
        assertTrue(backend.log.isEmpty());

        fill(screen, "not-my-password", "new-secret", "new-secret");
        Forms.tapButton(screen, "Reset password");
        Forms.waitForToast("The current password is incorrect.");
        // After a wrong current password, the stored password is still the original one.
        assertEquals(PASSWORD, user.password);
    }

    @Test
    public void unauthorizedAnswerLogsOut() {
        Backend.User user = signedIn();
        View screen = openChangePassword();
        // The session ends on the backend while the app still holds its token, so the change
        // request is answered with 401.
        backend.signOut(user);

        fill(screen, PASSWORD, "new-secret", "new-secret");
        Forms.tapButton(screen, "Reset password");

        Intent start = Forms.nextIntent();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        // CLEAR_TASK means the welcome screen replaces the whole task, not just the settings
        // screen.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The forced logout also clears the stored access token.
        assertNull(MainApplication.getAuthData().getAccessToken());
        // The 401 request changed nothing on the server.
        assertEquals(PASSWORD, user.password);
    }

    @Test
    public void failedRequestShowsTheNoConnectionTextAndEndsTheProgress() throws Exception {
        Backend.User user = signedIn();
        View screen = openChangePassword();
        // Binding to port 0 gets a free loopback port. The socket closes when the try block ends,
        // so app.baseUrl then points at a port with nothing listening, and the request fails to
        // connect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + closed.getLocalPort());
        }

        fill(screen, PASSWORD, "new-secret", "new-secret");
        Forms.tapButton(screen, "Reset password");

        Forms.waitForToast("No internet connection. Please check your connection and try again.");
        // The button is enabled again, which shows the progress state ended on failure.
        assertTrue(findByText(screen, "Reset password").isEnabled());
        assertEquals(PASSWORD, user.password);
    }

    /**
     * Returns the account screen view after the tap; the form fields are then found on that same
     * view.
     */
    private static View openChangePassword() {
        SettingsActivity settings = SettingsScreens.openAccount();
        View screen = SettingsScreens.screen(settings);
        Forms.tap(screen, "Change password");
        return screen;
    }

    /**
     * The fields are found by their labels: current password, then the new password, then its
     * confirmation.
     */
    private static void fill(View screen, String current, String password, String confirmation) {
        Forms.type(screen, "Password", current);
        Forms.type(screen, "New password", password);
        Forms.type(screen, "Confirm new password", confirmation);
    }
}
