/*
 * Combines two kinds of call. SignInViewRouter passes actions (onAuthRequested, refreshToken,
 * verifyPayment, onLoginClicked, showLoading) to an ApiCallback, and passes results and navigation
 * on to a SignInRouter. It extends SignInApiListener.
 */
package signin.presenter;

import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.post.refreshToken.RefreshTokenPostModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

public interface SignInView extends SignInApiListener {
    void onSignedIn();
    void showUserProfile(FetchUserModel fetchUserModel);
    void showSignInForm();
    void showRegister();
    void showWelcome();
    void onAuthRequested();
    void refreshToken(RefreshTokenPostModel refreshTokenPostModel);
    void verifyPayment(VerifyPaymentPostModel fetchUserModel);
    void onLoginClicked();
    void showMessage(String message);
    void showLoading();
    void onOauthSuccess(OauthResponseModel oauthResponseModel);
}
