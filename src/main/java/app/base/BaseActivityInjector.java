/*
 * Assigns BaseActivity's two injected fields, the event bus and the preferences, directly on a
 * given instance, with one static method per field.
 */
package app.base;

import preferences.Preferences;

import config.AppConfig;

public final class BaseActivityInjector {

    public static void injectEventBus(final BaseActivity instance, final AppConfig eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPreferences(final BaseActivity instance, final Preferences preferences) {
        instance.preferences = preferences;
    }
}
