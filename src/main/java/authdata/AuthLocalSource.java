package authdata;

/**
 * The forgotten-password screen as its presenter (AuthRepository) reports to it, always on the
 * main thread.
 */
public interface AuthLocalSource {

    void showLoading();

    void hideLoading();

    /**
     * The server mailed a reset code to the e-mail given: the screen asks for it and the new
     * password.
     */
    void onResetCodeSent(String email);

    /**
     * The new password is set: the user can sign in with it.
     */
    void onPasswordReset();

    void showError(String message);
}
