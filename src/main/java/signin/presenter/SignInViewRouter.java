/*
 * Sits between an ApiCallback and a SignInRouter. User actions go to the ApiCallback. The
 * ApiCallback reports results back to this object, its listener, which passes them to the router
 * unchanged. Apart from the two references it keeps no state.
 */
package signin.presenter;

import app.api.remote.ApiCallback;
import utils.NetworkUtils;
import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.post.refreshToken.RefreshTokenPostModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

public class SignInViewRouter implements SignInView {

    private SignInRouter router;
    private ApiCallback presenter;
    public SignInViewRouter(SignInRouter router, ApiCallback presenter) {
        this.router = router;
        this.presenter = presenter;
        // Registers as the ApiCallback's listener at construction, so presenter cannot be null.
        presenter.setListener(this);
    }

    @Override
    public void onSignedIn() {
        router.onSignedIn();
    }

    @Override
    public void onLoginClicked() {
        // With a network connection it calls fetchTranslate; without one it calls the router's
        // showForgotPassword.
        if(NetworkUtils.isNetworkAvailable()){
            presenter.fetchTranslate();
        }else {
            router.showForgotPassword();
        }
    }

    @Override
    public void refreshToken(RefreshTokenPostModel refreshTokenPostModel) {
        presenter.refreshToken(refreshTokenPostModel);
    }

    @Override
    public void showMessage(String message) {
        router.showMessage(message);
    }

    @Override
    public void showLoading() {
        // Shows nothing itself; it only asks the ApiCallback to loadData.
        presenter.loadData();
    }

    @Override
    public void showUserProfile(FetchUserModel fetchUserModel) {
        router.showUserProfile(fetchUserModel);
    }

    @Override
    public void onAuthRequested() {
        // Passes the request on as fetchUserBasic on the ApiCallback.
        presenter.fetchUserBasic();
    }

    @Override
    public void showSignInForm() {
        router.showSignInForm();
    }

    @Override
    public void verifyPayment(VerifyPaymentPostModel fetchUserModel) {
        presenter.verifyPayment(fetchUserModel);
    }

    @Override
    public void showRegister() {
        router.showRegister();
    }

    @Override
    public void showWelcome() {
        router.showWelcome();
    }

    @Override
    public void onOauthSuccess(OauthResponseModel oauthResponseModel) {
        router.onOauthSuccess(oauthResponseModel);
    }
}
