package callbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import signin.GoogleSignInStatus;

/**
 * Receives the result of BaseActivity.startGoogleSignIn. A screen registers itself with
 * BaseActivity.setCallback (fragments through BaseFragment.setVideoItem) before starting sign-in.
 */
public interface SignInCallback {

    /**
     * @param status OK or CANCELED
     * @param task   the signed-in account task for OK; null for CANCELED
     */
    void onGoogleSignInResult(GoogleSignInStatus status, Task<GoogleSignInAccount> task);
}
