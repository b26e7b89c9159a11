/*
 * Covers creating an account on SignUpActivity, reached from the sign-in link and from the
 * onboarding screen. The e-mail form only appears after "Sign up with email", because Forms finds
 * only shown fields and buttons. Signing up by e-mail checks the created user and the stored
 * token. Signing up with Google is answered by GoogleAccounts. The last test triggers each form
 * rule in turn, then the backend's refusal of an e-mail that is already taken.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.instruction.ui.activities.InstructionActivity;
import us.obvetra.app.signUp.ui.activities.SignUpActivity;

/** Sign-up on SignUpActivity, reached from sign-in and from the onboarding. */
public class SignUpTest extends AppTestCase {

    /**
     * The terms checkbox label, matched as the whole text. Each Forms.tap toggles the box.
     */
    private static final String TERMS = "I agree to the Terms of Use and Privacy Policy";

    @Test
    public void emailSignUpFromSignInCreatesTheAccountAndOpensMain() {
        returningUser();
        Activity signIn = Forms.openSignIn();
        // The link is found by its full text, and the tap reaches the clickable view around it.
        Forms.tap(signIn.getWindow().getDecorView(), "Don't have an account? Create one");
        Activity signUp = next();
        assertEquals(SignUpActivity.class, signUp.getClass());

        View screen = signUp.getWindow().getDecorView();
        Forms.tapButton(screen, "Sign up with email");
        fillForm(screen, "new@example.com", PASSWORD);
        Forms.tapButton(screen, "Create account");

        Intent main = Forms.nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Backend.User user = backend.users.get("new@example.com");
        assertEquals("Mia", user.firstName);
        assertEquals(PASSWORD, user.password);
        // The access token the app stored maps to the newly created user.
        assertEquals(user, backend.accessTokens.get(MainApplication.getAuthData().getAccessToken()));
        // The app's cached user holds the name that was typed.
        assertEquals("Mia", MainApplication.getFetchUser().getFirstName());
    }

    @Test
    public void googleSignUpFromTheOnboardingCreatesTheAccountAndOpensMain() {
        returningUser();
        Activity onboarding = launch(InstructionActivity.class, new Intent(RuntimeEnvironment.getApplication(), InstructionActivity.class));
        // The onboarding's "Create account" button leads to the same sign-up screen.
        Forms.tapButton(onboarding.getWindow().getDecorView(), "Create account");
        Activity signUp = next();
        assertEquals(SignUpActivity.class, signUp.getClass());

        Forms.tapButton(signUp.getWindow().getDecorView(), "Sign up with Google");
        // The user is again named from the token, as in GoogleSignInTest.
        GoogleAccounts.answer(signUp, "google-id-token-2");

        Intent main = Forms.nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(backend.users.get("google-id-token-2@google.example"));
    }

    @Test
    public void formRulesAndTakenEmailAreShown() {
        returningUser();
        backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        Activity signUp = launch(SignUpActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        View screen = signUp.getWindow().getDecorView();
        Forms.tapButton(screen, "Sign up with email");

        // With an empty form, both the first name and the e-mail show their errors before anything
        // is sent.
        Forms.tapButton(screen, "Create account");
        assertEquals("This field is required.", Forms.error(screen, "First name"));
        assertEquals("Email is required.", Forms.error(screen, "Email"));

        fillForm(screen, EMAIL, PASSWORD);
        Forms.type(screen, "Confirm password", "other-password");
        Forms.tapButton(screen, "Create account");
        // The mismatch is reported on the confirmation field.
        assertEquals("Passwords don't match.", Forms.error(screen, "Confirm password"));

        Forms.type(screen, "Confirm password", PASSWORD);
        // fillForm already ticked the box, so this tap unticks it and the submit is refused for
        // the terms.
        Forms.tap(screen, TERMS);
        Forms.tapButton(screen, "Create account");
        assertTrue(findByText(screen, "Please accept the Terms of Use") != null);

        // Ticking the box again lets the form pass, so only the backend's check remains.
        Forms.tap(screen, TERMS);
        Forms.tapButton(screen, "Create account");
        Forms.waitForToast("The email has already been taken.");
        // The refused sign-up left the existing user's name unchanged.
        assertEquals("Ana", backend.users.get(EMAIL).firstName);
    }

    /**
     * This ticks the terms box, so a caller that calls it twice would leave the box unticked.
     */
    private static void fillForm(View screen, String email, String password) {
        Forms.type(screen, "First name", "Mia");
        Forms.type(screen, "Last name", "Novak");
        Forms.type(screen, "Email", email);
        Forms.type(screen, "Password", password);
        Forms.type(screen, "Confirm password", password);
        Forms.tap(screen, TERMS);
    }
}
