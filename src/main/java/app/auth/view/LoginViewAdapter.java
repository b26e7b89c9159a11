/*
 * Sits between LoginPresenter and a LoginResultListener. Once it is constructed, the presenter
 * talks to this adapter as its view. Result callbacks pass straight through to the listener.
 * showLoading, hideLoading and the two sign-up calls go back to the presenter's own methods, so
 * the listener never deals with loading or sign-up.
 */
package app.auth.view;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.signUp.api.models.post.SignUpPostModel;
import us.obvetra.app.signUp.api.models.post.SocialSignUpPostModel;

import login.LoginPresenter;

// Wraps a LoginResultListener and registers itself as the LoginView of the presenter
public class LoginViewAdapter implements LoginView {

    private LoginResultListener view;
    private LoginPresenter presenter;

    public LoginViewAdapter(LoginResultListener view,
                            LoginPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
        // Both fields are assigned before this call, so any callback the presenter makes from
        // inside setView already finds a listener and a presenter to forward to.
        presenter.setView(this);
    }

    @Override
    public void showError(String message) {
        view.showError(message);
    }

    @Override
    public void showLoading() {
        presenter.showLoading();
    }

    @Override
    public void onUserFetched(FetchUserModel fetchUserModel) {
        view.onUserFetched(fetchUserModel);
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void onOauthSuccess(OauthResponseModel oauthResponse) {
        view.onOauthSuccess(oauthResponse);
    }

    @Override
    public void onSocialSignUp(SocialSignUpPostModel socialSignUpPostModel) {
        presenter.socialSignUp(socialSignUpPostModel);
    }

    @Override
    public void onEmailSignUp(SignUpPostModel signUpPostModel) {
        presenter.signUp(signUpPostModel);
    }

    @Override
    public void onLoginComplete() {
        view.onLoginComplete();
    }

    @Override
    public void onNavigateHome() {
        view.onNavigateHome();
    }

}
