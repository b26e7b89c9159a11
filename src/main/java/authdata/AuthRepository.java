package authdata;

/**
 * Presenter of the forgotten-password screen: checks the forms, sends them through
 * remote.AuthRemoteApi and passes the answers (the on* methods, called by AuthRemoteApi) to the
 * screen.
 */
public interface AuthRepository {

    void requestPasswordReset(String email);

    void resetPassword(String email, String code, String password, String passwordConfirmation);

    void onResetCodeSent(String email);

    void onPasswordReset();

    void onError(String message);

    /**
     * The screen is going away: no later answer reaches it.
     */
    void detachView();
}
