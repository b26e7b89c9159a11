package main;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * The main screen as MainPresenter sees it. Calls arrive on the main thread.
 */
public interface MainView {

    /**
     * The welcome message is recorded as seen on the server.
     */
    void onSkipWelcome();

    /**
     * The server's copy of the user after an update (time zone, FCM token).
     */
    void onUserFetched(FetchUserModel response);

    void showMessage(String message);
}
