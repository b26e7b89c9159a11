/*
 * Supplies Preferences for Dagger: get() takes a Context from its provider and passes it to
 * ActivityModule.providePreferences, which builds a Preferences over it. A null result throws a
 * NullPointerException.
 */
package modules;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import preferences.Preferences;

/**
 * Provides the Preferences of an ActivityModule, read through the Context its provider gives.
 */
public final class PreferencesFactory implements Factory<Preferences> {
    private final ActivityModule module;

    /**
     * The Context comes from this provider, not from the module's activity directly, so its source
     * is decided where the factory is created.
     */
    private final Provider<Context> contextProvider;

    public PreferencesFactory(ActivityModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PreferencesFactory create(ActivityModule module, Provider<Context> contextProvider) {
        return new PreferencesFactory(module, contextProvider);
    }

    public static Preferences providePreferences(ActivityModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
    }

    @Override
    public Preferences get() {
        // Yields a new Preferences on every call, since providePreferences constructs one each
        // time.
        return providePreferences(module, contextProvider.get());
    }
}
