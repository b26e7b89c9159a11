package app.contract;

/**
 * The change-password screen as ChangePasswordApi reports to it. The answer arrives on an OkHttp
 * thread, so implementations move view work to the main thread themselves.
 */
public interface ChangePasswordView {

    void showProgress();

    void hideProgress();

    void onPasswordChanged();

    /**
     * @param message the server's error message, or the no-connection text
     */
    void showError(String message);
}
