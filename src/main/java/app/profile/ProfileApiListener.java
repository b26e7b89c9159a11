package app.profile;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * Results of ProfileApiClient's requests. Called on OkHttp's thread (onError also on the caller's
 * thread when there is no network).
 */
public interface ProfileApiListener {

    /**
     * The server stored that the user has seen the welcome message.
     */
    void onWelcomeMessageSeen();

    /**
     * The user update succeeded; the server answers with the whole updated user.
     */
    void onUserUpdated(FetchUserModel user);

    void onError(String message);
}
