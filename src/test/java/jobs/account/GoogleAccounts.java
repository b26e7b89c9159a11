package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/**
 * Google's sign-in screen, which no Google account service serves here: the activity's request for
 * it is taken and answered with what it returns for a chosen account, or with a cancel.
 */
final class GoogleAccounts {

    private GoogleAccounts() {
    }

    /** Answers the activity's Google sign-in request with an account whose ID token is given. */
    static void answer(Activity activity, String idToken) {
        shadowOf(activity).receiveResult(request(activity), Activity.RESULT_OK, result(idToken));
    }

    /** Answers the activity's Google sign-in request with a cancel (back pressed). */
    static void cancel(Activity activity) {
        shadowOf(activity).receiveResult(request(activity), Activity.RESULT_CANCELED, null);
    }

    private static Intent request(Activity activity) {
        ShadowActivity.IntentForResult google = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), google.intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return google.intent;
    }

    private static Intent result(String idToken) {
        // zaa is the library's (minified) factory: id, ID token, e-mail, display/given/family name,
        // photo, expiry (s), obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", idToken, "ana@gmail.example", "Ana Horvat",
                "Ana", "Horvat", null, System.currentTimeMillis() / 1000 + 3600, "1", new HashSet<>());
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", account);
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return data;
    }
}
