package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.ui.activities.SignInActivity;

/** Google sign-in from SignInActivity's Google button. */
public class GoogleSignInTest extends AppTestCase {

    @Test
    public void googleAccountSignsInThroughTheSocialGrant() {
        returningUser();
        SignInActivity signIn = Forms.openSignIn();

        Forms.tap(signIn, R.id.google_cpb);
        // This must follow the tap, because answer pulls the for-result request that the tap
        // started and asserts that it targets SignInHubActivity.
        GoogleAccounts.answer(signIn, "google-id-token-1");

        Intent main = Forms.nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("google-id-token-1@google.example", ((FetchUserModel) main.getParcelableExtra("fetchUserModel")).getEmail());
        assertNotNull(backend.users.get("google-id-token-1@google.example"));
        // The access token the app stored must be one that the backend issued.
        assertNotNull(backend.accessTokens.get(MainApplication.getAuthData().getAccessToken()));
    }

    @Test
    public void cancelledGoogleSignInShowsItsToast() {
        returningUser();
        SignInActivity signIn = Forms.openSignIn();

        Forms.tap(signIn, R.id.google_cpb);
        GoogleAccounts.cancel(signIn);

        Forms.waitForToast("Google sign-in failed. Please try again.");
        // A cancel leaves the user on sign-in: no screen is started, and the log shows nothing was
        // sent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, backend.log.size());
    }
}
