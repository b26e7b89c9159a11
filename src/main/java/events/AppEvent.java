package events;

/**
 * Marker type for app-wide bus events. BaseActivity, BaseFragment and BaseDialogFragment subscribe
 * to it (and so to any subclass posted) and only log it.
 */
public class AppEvent {
}
