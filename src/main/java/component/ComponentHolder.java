/*
 * Dagger-style component that gives BaseActivity its event bus (AppConfig) and its Preferences.
 * getInstance() returns a fresh Builder, and build() passes the stored ActivityModule to the
 * constructor, whose initialize wires memoized providers from the module's factories. inject then
 * asks those providers for their objects, so each object is made at the first inject and reused by
 * every later inject on the same holder.
 */
package component;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.base.BaseActivity;
import app.base.BaseActivityInjector;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.ContextFactory;
import modules.PreferencesFactory;

import preferences.Preferences;

/**
 * Component of every screen's base: fills BaseActivity's eventBus and preferences from an
 * ActivityModule. getInstance() hands out a new builder; module(..) must be set before build().
 */
public final class ComponentHolder {
    /**
     * Wrapped by DoubleCheck: per holder, the first get() asks the factory and every later get()
     * returns that same AppConfig.
     */
    private Provider<AppConfig> eventBusProvider;

    private Provider<Context> contextProvider;

    private Provider<Preferences> preferencesProvider;

    private ComponentHolder(ActivityModule activityModuleParam) {
        initialize(activityModuleParam);
    }

    public static Builder getInstance() {
        return new Builder();
    }

    /**
     * The Context provider is assigned before the Preferences factory takes it.
     */
    private void initialize(final ActivityModule activityModuleParam) {
        this.eventBusProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(activityModuleParam));
        // Preferences is built from the module and the memoized Context provider, so the Context
        // it receives is the same one contextProvider returns.
        this.preferencesProvider =
                DoubleCheck.provider(PreferencesFactory.create(activityModuleParam, contextProvider));
    }

    public void inject(BaseActivity activity) {
        BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivityInjector.injectPreferences(activity, preferencesProvider.get());
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder module(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ComponentHolder build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ComponentHolder(activityModule);
        }
    }
}
