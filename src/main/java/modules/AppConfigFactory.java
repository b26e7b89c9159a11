/*
 * Wraps ActivityModule.provideAppConfig as a Dagger Factory. Both get() and the static
 * provideAppConfig call the module, and a null result throws a NullPointerException.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

/**
 * Provides the event bus of an ActivityModule.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
    private final ActivityModule module;

    public AppConfigFactory(ActivityModule module) {
        this.module = module;
    }

    public static AppConfigFactory create(ActivityModule module) {
        return new AppConfigFactory(module);
    }

    public static AppConfig provideAppConfig(ActivityModule instance) {
        // The module returns AppConfig.getDefault(), so the activity it holds has no effect on the
        // result.
        return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(module);
    }
}
