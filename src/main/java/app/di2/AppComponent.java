/*
 * Builds a fixed graph of cached providers from three modules and uses it to hand a SignInView to
 * WelcomeActivity. The Builder collects a RepositoryModule and an ActivityModule and supplies its
 * own AppModule. build() passes all three to the private constructor, which wires every provider
 * in initialize. The Gson, OkHttpClient, Request.Builder and AppConfig providers feed the
 * ApiCallback provider, which together with the SignInRouter provider feeds the SignInView
 * provider that inject() reads. DoubleCheck wraps each provider, so within one component every
 * object is created at most once and then shared.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.api.remote.ApiCallback;
import signin.presenter.SignInRouter;
import signin.presenter.SignInView;

import app.di.repository.ApiProvider;
import app.di.repository.DataSourceProvider;
import app.di.repository.PresenterProvider;
import app.di.repository.RepositoryModule;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import us.obvetra.app.welcome.ui.activities.WelcomeActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivityPresenterInjector;

import config.AppConfig;

/**
 * The welcome screen's component: builds the provider graph once in the constructor and fills
 * WelcomeActivity's presenter from it.
 */
public final class AppComponent implements ActivityInjector {
    /**
     * Each provider field is assigned only in initialize and not changed after that; go by the
     * generic type to see what a field holds.
     */
    private Provider<SignInRouter> dataSourceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> sessionProvider;

    private Provider<ApiCallback> repositoryProvider;

    private Provider<SignInView> useCaseProvider;

    private AppComponent(RepositoryModule networkModuleParam, AppModule serviceModuleParam,
                         ActivityModule appModuleParam) {
        initialize(networkModuleParam, serviceModuleParam, appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the four service and config providers must exist before
     * repositoryProvider is built from them, and dataSourceProvider and repositoryProvider must
     * exist before useCaseProvider. Each factory receives the provider objects as they are at that
     * moment.
     */
    private void initialize(final RepositoryModule networkModuleParam,
                            final AppModule serviceModuleParam, final ActivityModule appModuleParam) {
        this.dataSourceProvider =
                DoubleCheck.provider(DataSourceProvider.create(networkModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(serviceModuleParam));
        this.okHttpClientProvider =
                DoubleCheck.provider(OkHttpClientFactory.create(serviceModuleParam));
        this.requestBuilderProvider =
                DoubleCheck.provider(RequestBuilderFactory.create(serviceModuleParam));
        this.sessionProvider =
                DoubleCheck.provider(AppConfigFactory.create(appModuleParam));
        this.repositoryProvider =
                DoubleCheck.provider(ApiProvider.create(networkModuleParam,
                        gsonProvider, okHttpClientProvider, requestBuilderProvider, sessionProvider));
        this.useCaseProvider =
                DoubleCheck.provider(PresenterProvider.create(networkModuleParam,
                        dataSourceProvider, repositoryProvider));
    }

    /**
     * The first call to useCaseProvider.get() builds the SignInView, pulling in the ApiCallback
     * and SignInRouter behind it. Every later inject through this component gets that same
     * instance.
     */
    private WelcomeActivity injectDependencies(WelcomeActivity instance) {
        WelcomeActivityPresenterInjector.injectPresenter(instance, useCaseProvider.get());
        return instance;
    }

    @Override
    public void inject(WelcomeActivity target) {
        injectDependencies(target);
    }

    /**
     * Setters reject null at once through Preconditions.checkNotNull, which throws
     * NullPointerException. A module that was never set is caught only in build().
     */
    public static final class Builder {
        private RepositoryModule networkModule;

        private AppModule serviceModule;

        private ActivityModule appModule;

        private Builder() {
        }

        public Builder activityModule(final ActivityModule appModuleParam) {
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        /**
         * networkModule and appModule are each passed to Preconditions.checkBuilderRequirement with their class before use.
         * There is no setter for serviceModule, so it is always a new AppModule here.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(networkModule, RepositoryModule.class);

            // The AppModule is created lazily and stored in the field, so calling build() twice on
            // one Builder reuses the same AppModule for both components.
            if (serviceModule == null) {
                this.serviceModule = new AppModule();
            }

            Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);

            // Each build() returns a new component with its own DoubleCheck caches, so instances
            // are shared within one component and not across components.
            return new AppComponent(networkModule, serviceModule, appModule);
        }

        public Builder repositoryModule(final RepositoryModule networkModuleParam) {
            this.networkModule = Preconditions.checkNotNull(networkModuleParam);
            return this;
        }
    }
}
