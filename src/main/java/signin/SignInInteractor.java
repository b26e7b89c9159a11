package signin;

import app.signin.SignInPresenter;

import us.obvetra.app.signIn.api.models.post.resendEmail.ResendEmailPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.CredentialSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.SocialSignInPostModel;

/**
 * The sign-in screen's requests. Results go to the presenter given to setPresenter, always on the
 * main thread.
 */
public interface SignInInteractor {

    void setPresenter(SignInPresenter presenter);

    /**
     * oauth/token with the password grant. Success: presenter.onOauthSuccess; an account not yet
     * activated: presenter.onSignInSuccess (the resend-activation offer); else presenter.showError.
     */
    void signInWithCredentials(CredentialSignInPostModel signInPostModel);

    /**
     * oauth/token with the social grant; answered as signInWithCredentials.
     */
    void signInWithSocial(SocialSignInPostModel signInPostModel);

    /**
     * Asks the server to mail a new activation link. Success: presenter.onResendEmailSuccess.
     */
    void resendEmail(ResendEmailPostModel resendEmailPostModel);

    /**
     * Drops the request in flight and returns the screen to its idle form.
     */
    void openSignInForm();

    /**
     * After a sign-in: fetches the signed-in user (white-label/user/basic), then
     * presenter.onUserFetched.
     */
    void openRegisterForm();

    /**
     * Drops the request in flight; no answer reaches the presenter afterwards.
     */
    void cancel();
}
