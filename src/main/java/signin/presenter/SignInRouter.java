/*
 * Screen-side targets that SignInViewRouter forwards to: sign-in done, the user profile, the
 * sign-in form, forgotten password, register, welcome, messages and OAuth results.
 */
package signin.presenter;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

public interface SignInRouter {
    void onSignedIn();
    void showUserProfile(FetchUserModel fetchUserModel);
    void showSignInForm();
    void showForgotPassword();
    void showRegister();
    void showWelcome();
    void showMessage(String message);
    void onOauthSuccess(OauthResponseModel oauthResponseModel);

}
