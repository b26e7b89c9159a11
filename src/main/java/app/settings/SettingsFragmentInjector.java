/*
 * Sets a SettingsFragment's public presenter field directly to the given SettingsRepository.
 */
package app.settings;

import dc.SettingsRepository;

public final class SettingsFragmentInjector {
    public static void injectPresenter(SettingsFragment instance, SettingsRepository presenter) {
        instance.presenter = presenter;
    }
}
