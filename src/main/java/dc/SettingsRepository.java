package dc;

/**
 * Log-out presenter of the settings screen.
 */
public interface SettingsRepository {

    /**
     * Asks the server to end the session; the answer goes to the view's onLoggedOut or showMessage.
     */
    void logOut();

    /**
     * The view is gone: answers that arrive later are dropped.
     */
    void detachView();
}
