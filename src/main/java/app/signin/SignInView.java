/*
 * Screen-side callbacks for sign-in: field-level email and password errors, a general error
 * message, loading indicator control, and success results for OAuth, sign-in, email resend and
 * user fetch.
 */
package app.signin;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.resendEmail.ResendEmailModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

public interface SignInView {
  void showEmailError(String err);

  void showPasswordError(String err);

  void onOauthSuccess(OauthResponseModel oAuthRegisterModel);

  void onSignInSuccess();

  void showLoading();

  void hideLoading();

  void onResendEmailSuccess(ResendEmailModel resendEmailModel);

  void showError(String errorMessage);

  void onUserFetched(FetchUserModel m);
}
