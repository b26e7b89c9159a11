package settingsview;

/**
 * Receives the outcome of LogOutRequest.logOut(), on an OkHttp thread (showError also on the
 * caller's thread when offline).
 */
public interface LogOutCallback {

    /**
     * The server ended the session; the caller clears the local one.
     */
    void onLoggedOut();

    void showError(String message);
}
