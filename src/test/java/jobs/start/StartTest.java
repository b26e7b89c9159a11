/*
 * Drives the launcher screen through each start route against the in-process backend and checks
 * which screen it opens next. Each test first sets up the app through AppTestCase helpers
 * (returningUser stores the texts and marks the onboarding seen, and signedIn also stores a
 * session and profile) and sets backend fields such as tokenLifetime, refreshTokens or
 * versionCode. It then launches WelcomeActivity and reads the started intent through
 * Screens.started(). Some tests also check backend.log to see which requests the start made.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.instruction.ui.activities.InstructionActivity;
import us.obvetra.app.signIn.ui.activities.SignInActivity;
import us.obvetra.app.update.ui.activities.UpdateActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** The start: splash, session check, texts, then the screen the launcher routes to. */
public class StartTest extends AppTestCase {

    @Test
    public void signedInUserIsFetchedAndOpensMain() {
        // The profile was stored with the first name given in signedIn. Changing the name only on
        // the backend afterwards means the name asserted below can only come from a user fetch
        // during the start.
        signedIn().firstName = "Anamarija";
        launch(WelcomeActivity.class, null);

        assertEquals(MainActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertTrue(backend.log.contains("GET /api/v1.0/white-label/translate"));
        assertEquals("Anamarija", MainApplication.getFetchUser().getFirstName());
    }

    @Test
    public void expiredTokenIsRefreshedBeforeRouting() {
        // A negative lifetime makes the tokens that signedIn issues already expired. The lifetime
        // is set back to a positive value before launch so that the token the refresh issues is
        // valid.
        backend.tokenLifetime = -60;
        signedIn();
        // The expired token is kept so the test can show that the refresh replaced it.
        String expired = MainApplication.getSession().getAccessToken();
        backend.tokenLifetime = 3600;
        launch(WelcomeActivity.class, null);

        assertEquals(MainActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertTrue(backend.log.contains("POST /api/v1.0/oauth/token"));
        assertNotEquals(expired, MainApplication.getSession().getAccessToken());
        assertTrue(MainApplication.getSession().isValidToken());
    }

    @Test
    public void refusedRefreshSignsOutAndStartsAgain() {
        backend.tokenLifetime = -60;
        signedIn();
        // With the backend's refresh tokens cleared, the refresh the app attempts is refused.
        backend.refreshTokens.clear();
        launch(WelcomeActivity.class, null);

        Intent again = Screens.started();
        assertEquals(WelcomeActivity.class.getName(), again.getComponent().getClassName());
        assertNull(MainApplication.getSession().getAccessToken());
        // Following the restart with no session leads to sign-in rather than onboarding, because
        // signedIn called returningUser, which marked the onboarding seen.
        launch(WelcomeActivity.class, again);
        assertEquals(SignInActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void newerServerVersionOpensUpdate() throws Exception {
        returningUser();
        // One above the installed version code makes the server's version the newer one.
        backend.versionCode = Screens.installedVersion() + 1;
        launch(WelcomeActivity.class, null);

        assertEquals(UpdateActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void firstRunOpensOnboarding() {
        // No setup means the onboarding flag was never stored, so a fresh start goes to
        // onboarding.
        launch(WelcomeActivity.class, null);

        assertEquals(InstructionActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void signedOutUserOpensSignIn() {
        returningUser();
        launch(WelcomeActivity.class, null);

        assertEquals(SignInActivity.class.getName(), Screens.started().getComponent().getClassName());
        // With no session, the start must not fetch the user.
        assertFalse(backend.log.contains("GET /api/v1.0/white-label/user/basic"));
    }

    @Test
    public void serviceOffShowsServerMessageAndStaysOnSplash() {
        returningUser();
        backend.serviceOffMessage = "The service is switched off for maintenance.";
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);

        // The toast only appears once the server's answer is handled, so the looper is idled until
        // the latest toast equals the message.
        waitUntil("the server's message", () -> backend.serviceOffMessage.equals(ShadowToast.getTextOfLatestToast()));
        Screens.settle();
        // No activity was started: the splash stays open, is not finishing and still shows its
        // footer text.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
        assertTrue(visibleTexts(welcome).contains("Powered by BGainz"));
    }
}
