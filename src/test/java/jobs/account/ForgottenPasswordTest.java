/*
 * Walks the forgotten-password flow from the sign-in link through its two steps: send a code for
 * an e-mail, then set a new password with that code. The first test takes the code that the fake
 * backend stored on the user and proves the reset by signing in with the new password. The second
 * test hits each refusal in turn: a malformed address is stopped before any request, an unknown
 * address is refused by the backend, and a wrong code leaves the password as it was.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.forgottenPassword.ui.activities.ForgottenPasswordActivity;

/** Forgotten password, from SignInActivity's "Forgot password?" link. */
public class ForgottenPasswordTest extends AppTestCase {

    @Test
    public void resetCodeSetsAPasswordTheNextSignInTakes() {
        returningUser();
        Backend.User user = backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        Activity signIn = Forms.openSignIn();
        Forms.tap(signIn, R.id.forgot_password_tv);
        // next() is expected to return the activity that the link started, so its class shows
        // where the link leads.
        Activity forgot = next();
        assertEquals(ForgottenPasswordActivity.class, forgot.getClass());
        View screen = forgot.getWindow().getDecorView();

        Forms.type(screen, "Email", EMAIL);
        Forms.tapButton(screen, "Send code");
        Forms.waitForToast("We've sent a reset code to your email.");

        // The code the e-mail carries.
        Forms.type(screen, "Reset code", (String) user.data.get("reset_code"));
        Forms.type(screen, "New password", "new-secret");
        Forms.type(screen, "Confirm new password", "new-secret");
        Forms.tapButton(screen, "Reset password");
        Forms.waitForToast("Your password has been reset. You can now sign in.");
        // isFinishing shows the reset screen closes itself once the reset succeeds.
        assertTrue(forgot.isFinishing());

        Activity again = Forms.openSignIn();
        Forms.type(again, R.id.email_et, EMAIL);
        Forms.type(again, R.id.password_et, "new-secret");
        Forms.tap(again, R.id.login_cpb);
        // Reaching MainActivity with "new-secret" shows the backend now holds the new password.
        assertEquals(MainActivity.class.getName(), Forms.nextIntent().getComponent().getClassName());
    }

    @Test
    public void malformedOrUnknownEmailAndWrongCodeAreRefused() {
        returningUser();
        backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        // The screen is launched directly, because only its own validation and responses are under
        // test here.
        Activity forgot = launch(ForgottenPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForgottenPasswordActivity.class));
        View screen = forgot.getWindow().getDecorView();

        Forms.type(screen, "Email", "ana@");
        Forms.tapButton(screen, "Send code");
        Forms.waitForToast("Please enter a valid email address.");
        // The empty request log shows the malformed address was refused in the app and never sent.
        assertTrue(backend.log.isEmpty());

        Forms.type(screen, "Email", "nobody@example.com");
        Forms.tapButton(screen, "Send code");
        Forms.waitForToast("We can't find a user with that email address.");

        Forms.type(screen, "Email", EMAIL);
        Forms.tapButton(screen, "Send code");
        Forms.waitForToast("We've sent a reset code to your email.");
        // Any value other than the code stored on the user must be refused.
        Forms.type(screen, "Reset code", "000000x");
        Forms.type(screen, "New password", "new-secret");
        Forms.type(screen, "Confirm new password", "new-secret");
        Forms.tapButton(screen, "Reset password");
        Forms.waitForToast("The reset code is invalid.");
        // After the refused code, the backend still holds the original password.
        assertEquals(PASSWORD, backend.users.get(EMAIL).password);
    }
}
