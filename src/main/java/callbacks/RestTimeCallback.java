package callbacks;

/**
 * Host of the rest page, which counts down the rest between exercises.
 */
public interface RestTimeCallback {
    /**
     * One of the last seconds of the rest: true for a countdown second, false when the time is up.
     */
    void onCountdownTick(boolean countdown);

    /**
     * The up-next list is dragged open (true) or closed again (false).
     */
    void onNextEnabledChanged(boolean nextEnabled);

    void onRestBackPressed();

    /**
     * The rest is over, counted down or skipped.
     */
    void onRestFinished();

    /**
     * The page is bound and ready.
     */
    void onRestTimeShown();
}
