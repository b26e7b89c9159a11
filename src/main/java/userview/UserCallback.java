package userview;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * Receives the outcomes of UserRequests, on an OkHttp thread (showError also on the caller's thread
 * when offline).
 */
public interface UserCallback {

    void onAccountDeleted();

    void onUserFetched(FetchUserModel user);

    /**
     * @param user the user as the server holds it after the update
     */
    void onUserUpdated(FetchUserModel user);

    void showError(String message);
}
