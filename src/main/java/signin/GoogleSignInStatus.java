package signin;

/**
 * Outcome of the Google sign-in screen as BaseActivity reports it to its SignInCallback: OK for
 * RESULT_OK (the account task is passed along), CANCELED for RESULT_CANCELED (no task).
 */
public enum GoogleSignInStatus {
    OK,
    CANCELED
}
