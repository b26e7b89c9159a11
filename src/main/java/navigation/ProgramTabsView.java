package navigation;

/**
 * The Programs tab as its pages see it: a page asks it to reload after the user changed a plan.
 */
public interface ProgramTabsView {

    /**
     * A workout program was activated, deactivated or unlocked: every tab is reloaded and the
     * workout page shown again.
     */
    void onUpgradeRequested();

    /**
     * A nutrition plan changed: the nutrition list is reloaded and shown again.
     */
    void onRefreshRequested();
}
