package callbacks;

/**
 * Host of the result page shown when the whole workout is done.
 */
public interface ResultCallback {
    void onResultBackPressed();

    /**
     * The page is bound and ready.
     */
    void onResultShown();

    /**
     * The user goes on from the summary.
     */
    void onResultSubmitted();
}
