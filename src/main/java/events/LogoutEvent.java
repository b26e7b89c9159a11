package events;

/**
 * Posted when the server no longer accepts the session (HTTP 401); BaseActivity logs the user out.
 */
public class LogoutEvent {
}
