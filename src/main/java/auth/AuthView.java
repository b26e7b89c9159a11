package auth;

/**
 * A screen that knows the session state and can send the user to sign in or out. BaseActivity
 * supplies every member, so any screen built on it (DefaultActivity) satisfies this view.
 */
public interface AuthView {

    boolean isLoggedIn();

    boolean isAuthRequired();

    void startSignInActivity(boolean finish);

    void logout();
}
