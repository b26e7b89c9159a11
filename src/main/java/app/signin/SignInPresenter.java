/*
 * Contract between the sign-in screen and its backend logic. Request methods take post models for
 * credential, social or email-resend calls, and callback methods carry results, loading state,
 * errors and the fetched user back to the screen.
 */
package app.signin;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.post.resendEmail.ResendEmailPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.CredentialSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.SocialSignInPostModel;
import us.obvetra.app.signIn.api.models.response.resendEmail.ResendEmailModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

public interface SignInPresenter {
  void resendEmail(ResendEmailPostModel signInPostModel);

  /**
   * Takes a model carrying an access token, which the implementation requires to be non-empty.
   */
  void signInWithSocial(SocialSignInPostModel signInPostModel);

  void signInWithCredentials(CredentialSignInPostModel signInPostModel);

  void showRegisterForm();

  void showError(String errorMsg);

  void onOauthSuccess(OauthResponseModel oAuthRegisterModel);

  void onSignInSuccess();

  void showLoading();

  void hideLoading();

  void onResendEmailSuccess(ResendEmailModel resendEmailModel);

  void showSignInForm();

  void onUserFetched(FetchUserModel m);

  /**
   * The screen is going away: no later answer reaches it.
   */
  void detachView();
}
