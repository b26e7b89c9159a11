/*
 * Wraps ActivityModule.provideContext as a Dagger Factory: get() returns the activity the module
 * was built with, typed as Context, after a null check.
 */
package modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Context (the screen's activity) of an ActivityModule.
 */
public final class ContextFactory implements Factory<Context> {
    private final ActivityModule module;

    public ContextFactory(ActivityModule module) {
        this.module = module;
    }

    public static ContextFactory create(ActivityModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(ActivityModule instance) {
        // A null activity given to ActivityModule surfaces here as a NullPointerException, rather
        // than later when the Context is used.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
