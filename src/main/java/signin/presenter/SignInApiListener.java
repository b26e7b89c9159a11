package signin.presenter;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

/**
 * What ApiCallback reports its answers to (translations, user fetch, token refresh, payment
 * check). SignInView extends it, so SignInViewRouter passes itself.
 */
public interface SignInApiListener {
    void onSignedIn();
    void showUserProfile(FetchUserModel fetchUserModel);
    void showSignInForm();
    void showRegister();
    void showWelcome();
    void showMessage(String message);
    void onOauthSuccess(OauthResponseModel oauthResponseModel);
}
