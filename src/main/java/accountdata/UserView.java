package accountdata;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * The account screen as its presenter reports to it. Calls may arrive on an OkHttp thread;
 * implementations move view work to the main thread themselves.
 */
public interface UserView {

    void showUser(FetchUserModel user);

    /**
     * @param user the user as the server holds it after the update
     */
    void onUserUpdated(FetchUserModel user);

    void showError(String error);

    /**
     * The server deleted the account.
     */
    void onDeleteSuccess();
}
