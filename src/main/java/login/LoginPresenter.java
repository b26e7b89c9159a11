package login;

import app.auth.view.LoginView;

import us.obvetra.app.signUp.api.models.post.SignUpPostModel;
import us.obvetra.app.signUp.api.models.post.SocialSignUpPostModel;

/**
 * The sign-up screen's presenter: creates the account, signs it in and fetches the user, reporting
 * each step to the LoginView given to setView, on the main thread.
 */
public interface LoginPresenter {

    /**
     * LoginViewAdapter registers itself here in its constructor.
     */
    void setView(LoginView view);

    /**
     * Marks a request as running; while it runs, new sign-up requests are ignored. Reached through
     * LoginView.showLoading.
     */
    void showLoading();

    void hideLoading();

    /**
     * Signs up (and in) with a Google ID token: oauth/token with the social grant creates the
     * account on first use.
     */
    void socialSignUp(SocialSignUpPostModel socialSignUpPostModel);

    /**
     * Creates an account from the e-mail form, then signs it in with the same credentials.
     */
    void signUp(SignUpPostModel signUpPostModel);
}
