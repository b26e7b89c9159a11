package accountdata;

/**
 * Presenter of the account screen. Answers go to the UserView it was made with.
 */
public interface UserCallback {

    /**
     * Fetches the user; the answer goes to showUser or showError.
     */
    void fetchUser();

    /**
     * Fetches the user again, e.g. after it changed elsewhere; answered like fetchUser.
     */
    void refreshUser();

    /**
     * Sends one changed attribute of the user. attributeKey is the attribute's JSON name in the
     * update ("first_name", "last_name", "units"); the answer goes to onUserUpdated or showError.
     */
    void updateAttribute(String attributeKey, String value);

    /**
     * Deletes the account; the answer goes to onDeleteSuccess or showError.
     */
    void deleteAccount();

    /**
     * Shows the stored user again, or fetches it when none is stored.
     */
    void onResume();

    /**
     * The view is gone: answers that arrive later are dropped.
     */
    void detachView();
}
