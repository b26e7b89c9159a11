/*
 * Validates sign-in input before handing it to a SignInInteractor, and relays the interactor's
 * results to a SignInView. The constructor registers this object with the interactor, which then
 * calls back through the show and on methods. A validation failure reports its error to the view
 * and stops the request.
 */
package app.signin;

import signin.SignInInteractor;

import utils.ValidationUtils;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.fcm.FirebaseService;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.post.resendEmail.ResendEmailPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.CredentialSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.SocialSignInPostModel;
import us.obvetra.app.signIn.api.models.response.resendEmail.ResendEmailModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

public class SignInPresenterImpl implements SignInPresenter {
  /**
   * Read from MainApplication once, when this presenter is created; it supplies the empty-token
   * message.
   */
  private TranslateModel translateModel = MainApplication.getTranslateModel();

  private SignInView view;
  private SignInInteractor interactor;

  public SignInPresenterImpl(SignInView view, SignInInteractor interactor) {
    this.view = view;
    this.interactor = interactor;

    interactor.setPresenter(this);
  }

  @Override
  public void signInWithSocial(SocialSignInPostModel signInPostModel) {
    if (isTokenValid(signInPostModel.getAccessToken())) {
      interactor.signInWithSocial(signInPostModel);
    }
  }

  @Override
  public void showError(String errorMsg) {
    view.showError(errorMsg);
  }

  @Override
  public void showSignInForm() {
    interactor.openSignInForm();
  }

  @Override
  public void onUserFetched(FetchUserModel m) {
    view.onUserFetched(m);
  }

  @Override
  public void showRegisterForm() {
    interactor.openRegisterForm();
  }

  /**
   * The string from ValidationUtils is treated as an error message: it always goes to the view,
   * and an empty string means the email is valid.
   */
  public boolean isEmailValid(String email) {
    String err = ValidationUtils.normalizeEmail(email);
    view.showEmailError(err);

    return err.isEmpty();
  }

  /**
   * Checks only that the string is non-empty. An empty token shows the translated invalid-token
   * error, and a null one throws NullPointerException.
   */
  public boolean isTokenValid(String email) {
    boolean isValid = email.length() > 0;

    if (!isValid) {
      view.showError(translateModel.getmInvalidGoogleTokenErrorText());
    }

    return isValid;
  }

  public boolean isPasswordValid(String password) {
    String err = ValidationUtils.normalizePassword(password);
    view.showPasswordError(err);

    return err.isEmpty();
  }

  @Override
  public void showLoading() {
    view.showLoading();
  }

  @Override
  public void hideLoading() {
    view.hideLoading();
  }

  @Override
  public void onResendEmailSuccess(ResendEmailModel resendEmailModel) {
    view.onResendEmailSuccess(resendEmailModel);
  }

  @Override
  public void onOauthSuccess(OauthResponseModel oAuthRegisterModel) {
    // The subscribe call is started before the view is told of the success.
    FirebaseService.subscribeInBackground();

    view.onOauthSuccess(oAuthRegisterModel);
  }

  @Override
  public void onSignInSuccess() {
    view.onSignInSuccess();
  }

  @Override
  public void signInWithCredentials(CredentialSignInPostModel signInPostModel) {
    // Because of &&, an invalid email skips the password check. For example, with a bad email and
    // a bad password, showPasswordError is not called at all.
    if (isEmailValid(signInPostModel.getEmail()) && isPasswordValid(signInPostModel.getPassword())) {
      interactor.signInWithCredentials(signInPostModel);
    }
  }

  @Override
  public void detachView() {
    // Only cancels the interactor's work; the view reference is still held.
    interactor.cancel();
  }

  @Override
  public void resendEmail(ResendEmailPostModel signInPostModel) {
    // Uses the same checks as credential sign-in: a resend is sent only when both the email and
    // the password pass.
    if (isEmailValid(signInPostModel.getEmail()) && isPasswordValid(signInPostModel.getPassword())) {
      interactor.resendEmail(signInPostModel);
    }
  }
}
