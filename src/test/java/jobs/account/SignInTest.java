/*
 * Covers e-mail sign-in on SignInActivity against the fake backend. It checks the success path,
 * where the user model reaches MainActivity and the stored token maps to the user. It checks form
 * validation that sends nothing, and a wrong password whose server message shows as a toast. It
 * also covers an inactive account, which opens the resend-activation dialog. That dialog reads the
 * sign-in form's current e-mail and password, so editing the form behind the open dialog changes
 * what a resend sends.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.ui.activities.SignInActivity;

/** E-mail sign-in on SignInActivity's form, and the resend-activation dialog. */
public class SignInTest extends AppTestCase {

    @Test
    public void signInWithEmailLeadsToMain() {
        returningUser();
        Backend.User user = backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        Activity signIn = Forms.openSignIn();

        Forms.type(signIn, R.id.email_et, EMAIL);
        Forms.type(signIn, R.id.password_et, PASSWORD);
        Forms.tap(signIn, R.id.login_cpb);

        Intent main = Forms.nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity receives the fetched user as the "fetchUserModel" parcelable extra.
        assertEquals(EMAIL, ((FetchUserModel) main.getParcelableExtra("fetchUserModel")).getEmail());
        // assertSame shows the access token the app stored is the very token the backend issued to
        // this user.
        assertSame(user, backend.accessTokens.get(MainApplication.getAuthData().getAccessToken()));
        assertEquals(EMAIL, MainApplication.getUserEmail());
    }

    @Test
    public void emptyOrMalformedFieldShowsItsErrorAndSendsNothing() {
        returningUser();
        Activity signIn = Forms.openSignIn();

        // Spaces alone count as an empty e-mail, so the "required" error shows and not the format
        // error.
        Forms.type(signIn, R.id.email_et, "   ");
        Forms.type(signIn, R.id.password_et, PASSWORD);
        Forms.tap(signIn, R.id.login_cpb);
        assertEquals("Email is required.", Forms.error(signIn, R.id.email_til));

        Forms.type(signIn, R.id.email_et, "ana@");
        Forms.tap(signIn, R.id.login_cpb);
        // A bad format gets its own message, which replaces the "required" one.
        assertEquals("Please enter a valid email address.", Forms.error(signIn, R.id.email_til));

        Forms.type(signIn, R.id.email_et, EMAIL);
        // "abc" has 3 characters, below the 6 the rule asks for.
        Forms.type(signIn, R.id.password_et, "abc");
        Forms.tap(signIn, R.id.login_cpb);
        // Once the e-mail is valid, its error is cleared, so only the password error remains.
        assertEquals("", Forms.error(signIn, R.id.email_til));
        assertEquals("Password must be at least 6 characters.", Forms.error(signIn, R.id.password_til));
        // None of the three attempts reached the backend.
        assertTrue(backend.log.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        returningUser();
        backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        Activity signIn = Forms.openSignIn();

        Forms.type(signIn, R.id.email_et, EMAIL);
        Forms.type(signIn, R.id.password_et, "wrong-password");
        Forms.tap(signIn, R.id.login_cpb);

        Forms.waitForToast("The user credentials were incorrect.");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused sign-in leaves no token stored.
        assertNull(MainApplication.getAuthData().getAccessToken());
    }

    @Test
    public void inactiveAccountOpensTheResendDialogAndResends() {
        returningUser();
        Backend.User user = backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        // The backend then answers a correct login as an inactive account, which the app shows as
        // this dialog instead of opening MainActivity.
        user.active = false;
        SignInActivity signIn = Forms.openSignIn();

        Forms.type(signIn, R.id.email_et, EMAIL);
        Forms.type(signIn, R.id.password_et, PASSWORD);
        Forms.tap(signIn, R.id.login_cpb);
        android.view.View dialog = Forms.dialog(signIn, "ResendEmailDialogFragment");
        assertTrue(findByText(dialog, "Activate your account") != null);

        Forms.tap(dialog, "Resend email");
        Forms.waitForToast("We've sent you a new activation email.");
        // Exactly one activation e-mail was counted for the one tap.
        assertEquals(1, user.data.get("activation_emails_sent"));
    }

    @Test
    public void refusedOrInvalidResendShowsWhyAndGivesTheButtonsBack() {
        returningUser();
        Backend.User user = backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        user.active = false;
        SignInActivity signIn = Forms.openSignIn();
        Forms.type(signIn, R.id.email_et, EMAIL);
        Forms.type(signIn, R.id.password_et, PASSWORD);
        Forms.tap(signIn, R.id.login_cpb);
        android.view.View dialog = Forms.dialog(signIn, "ResendEmailDialogFragment");

        // The dialog stays open while the sign-in form's password changes, and the resend uses the
        // changed value.
        Forms.type(signIn, R.id.password_et, "wrong-password");
        Forms.tap(dialog, "Resend email");
        Forms.waitForToast("The user credentials were incorrect.");
        // After a failure the dialog shows its "Resend email" button again, so it can be retried.
        waitUntil("the buttons back", () -> findByText(dialog, "Resend email") != null);

        Forms.type(signIn, R.id.email_et, "");
        // An empty e-mail is caught by the form's own validation, and its error shows on the
        // sign-in field.
        Forms.tap(dialog, "Resend email");
        assertEquals("Email is required.", Forms.error(signIn, R.id.email_til));
        waitUntil("the buttons back", () -> findByText(dialog, "Resend email") != null);
        // Neither refused resend was counted by the backend.
        assertNull(user.data.get("activation_emails_sent"));
    }
}
