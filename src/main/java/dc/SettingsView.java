package dc;

/**
 * The settings screen as the log-out presenter reports to it. Calls may arrive on an OkHttp
 * thread; implementations move view work to the main thread themselves.
 */
public interface SettingsView {

    /**
     * The server ended the session; the screen clears the local one.
     */
    void onLoggedOut();

    void showMessage(String message);
}
