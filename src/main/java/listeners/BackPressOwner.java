package listeners;

/**
 * The workout mode screen, told by its pages when they put a screen of their own over the pager
 * (exercise details, data input) and when it goes again. While such a screen is shown it takes the
 * back press, and the pager stays still.
 */
public interface BackPressOwner {
    void setBackPressEnabled(boolean childShown);
}
