/*
 * Builds a chain of providers that ends in the SettingsRepository injected into a SettingsFragment
 * as its presenter. The view comes from the app module; Gson, the OkHttp client and the request
 * builder come from the network module; AppConfig comes from the activity module.
 * ApiServiceFactory combines these into a LogOutRequest, and RepositoryFactory pairs it with the
 * view. Each provider is wrapped in DoubleCheck, so every object is made on its first get() and
 * then reused for the life of this component.
 */
package settingscomponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import app.settings.SettingsFragment;
import app.settings.SettingsFragmentInjector;

import config.AppConfig;

import dc.SettingsRepository;
import dc.SettingsView;

import di.ApiServiceFactory;
import di.AppModule;
import di.RepositoryFactory;
import di.SessionFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import user.api.LogOutRequest;

/**
 * Wires the log-out presenter of a SettingsFragment from its di.AppModule (the view), the network
 * singletons module and an ActivityModule (the event bus). Instances are made only through
 * builder().
 */
public final class DaggerSettingsComponent {
    private Provider<SettingsView> viewProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    /**
     * Supplies the AppConfig that ApiServiceFactory hands to the log-out request as its last
     * argument.
     */
    private Provider<AppConfig> eventBusProvider;

    private Provider<LogOutRequest> apiProvider;

    private Provider<SettingsRepository> repositoryProvider;

    private DaggerSettingsComponent(AppModule appModuleParam, modules.AppModule networkModuleParam,
            ActivityModule activityModuleParam) {
        initialize(appModuleParam, networkModuleParam, activityModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before a factory that takes it is created.
     */
    private void initialize(final AppModule appModuleParam, final modules.AppModule networkModuleParam,
            final ActivityModule activityModuleParam) {
        // DoubleCheck.provider memoizes across threads, so one view instance is shared by every
        // later consumer in this component.
        this.viewProvider = DoubleCheck.provider(SessionFactory.create(appModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
        this.eventBusProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
        // Takes the same shared Gson, client and builder providers, so the log-out request uses
        // the network module's single instances.
        this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(appModuleParam, gsonProvider,
                okHttpClientProvider, requestBuilderProvider, eventBusProvider));
        // Depends on both viewProvider and apiProvider, which makes it the last link of the chain.
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(appModuleParam, viewProvider, apiProvider));
    }

    public void inject(SettingsFragment fragment) {
        // Every inject call gets the same memoized repository, so two fragments injected by one
        // component share one presenter.
        SettingsFragmentInjector.injectPresenter(fragment, repositoryProvider.get());
    }

    /**
     * The activity and app modules must be set; the network module is made by build().
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private AppModule appModule;

        private modules.AppModule networkModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull rejects null right away with a NullPointerException, instead of waiting
            // until build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaggerSettingsComponent build() {
            // An unset module makes build() throw an IllegalStateException naming the module's
            // class.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // The Builder has no setter for this module, so it is always made here with its
            // no-argument constructor.
            if (networkModule == null) {
                networkModule = new modules.AppModule();
            }
            return new DaggerSettingsComponent(appModule, networkModule, activityModule);
        }
    }
}
