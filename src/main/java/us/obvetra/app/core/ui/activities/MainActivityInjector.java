package us.obvetra.app.core.ui.activities;

import main.MainPresenter;

import preferences.Preferences;

/**
 * These assign the injected fields directly and overwrite whatever the activity already holds.
 */
public final class MainActivityInjector {
    /**
     * Sets an instance of a {@link MainPresenter} as a field for the specified {@link MainActivity}.
     *
     * @param target    - the {@link MainActivity} instance
     * @param presenter - the {@link MainPresenter} instance
     */
    public static final void setPresenter(MainActivity target, MainPresenter presenter) {
        target.presenter = presenter;
    }

    public static final void setPreferences(MainActivity target, Preferences prefes) {
        target.preferences2 = prefes;
    }
}
