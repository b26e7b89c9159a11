/*
 * Declares the callbacks a login screen implements to react to results. Each matches a LoginView
 * method of the same name, and loading or sign-up requests never reach it.
 */
package app.auth.view;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

// Receives the login outcomes forwarded by LoginViewAdapter
public interface LoginResultListener {

    void showError(String message);

    void onUserFetched(FetchUserModel fetchUserModel);

    void onOauthSuccess(OauthResponseModel oauthResponse);

    void onLoginComplete();

    void onNavigateHome();

}
