package listeners;

/**
 * Moving between the workout mode pages: the current step in the middle, the previous and the
 * next step on either side.
 */
public interface WorkoutNavigationListener {
    /**
     * Scrolls to the next step's page, which moves the workout to that step.
     */
    void showNextPage();

    void onNextPageRequested();

    /**
     * Back to the middle page, with the side pages showing the new previous and next steps, and
     * paging allowed again.
     */
    void returnToCurrentPage();

    void setPagingLocked(boolean locked);
}
