/*
 * Carries traffic in two directions: result callbacks such as showError and onUserFetched, and
 * requests such as showLoading and the two sign-up methods, which LoginViewAdapter hands on to
 * LoginPresenter.
 */
package app.auth.view;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.signUp.api.models.post.SignUpPostModel;
import us.obvetra.app.signUp.api.models.post.SocialSignUpPostModel;

// Callbacks exchanged between the login presenter and its view
public interface LoginView {

    void showError(String message);

    void showLoading();

    void hideLoading();

    void onLoginComplete();

    void onUserFetched(FetchUserModel fetchUserModel);

    void onOauthSuccess(OauthResponseModel oauthResponse);

    /**
     * LoginViewAdapter turns this into a socialSignUp call on the presenter.
     */
    void onSocialSignUp(SocialSignUpPostModel socialSignUpPostModel);

    /**
     * Like onSocialSignUp, for the e-mail form.
     */
    void onEmailSignUp(SignUpPostModel signUpPostModel);

    void onNavigateHome();

}
