package app.settings;

import contract.LogOutCallback;

public final class SettingsFragmentInjector {
    /**
     * Assigns the field directly, replacing any presenter that was already set.
     */
    public static void injectPresenter(SettingsFragment instance, LogOutCallback presenter) {
        instance.presenter = presenter;
    }
}
