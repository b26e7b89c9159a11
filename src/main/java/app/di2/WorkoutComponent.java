/*
 * Builds a graph of cached providers from a WorkoutNetworkModule, an AppModule and an
 * ActivityModule, and uses it to fill an InjectableFragment. The Builder requires the network and
 * activity modules, creates the AppModule itself, and build() hands all three to the constructor,
 * whose initialize step wires the providers. The Gson, OkHttpClient, Request.Builder and AppConfig
 * providers feed the LoginPresenter provider. That provider, together with the LoginResultListener
 * provider, feeds the LoginView provider that inject() reads. DoubleCheck wraps every provider, so
 * each object is created at most once per component.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.auth.view.LoginResultListener;
import app.auth.view.LoginView;

import login.LoginPresenter;

import app.modules.WorkoutDataSourceModule_ProvideDataSourceFactory;
import app.modules.WorkoutNetworkModule;
import app.modules.WorkoutRepositoryModule_ProvideRepositoryFactory;
import app.modules.WorkoutUseCaseModule_ProvideUseCaseFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;
import modules.AppModule;

import app.screens.FragmentInjectionHelper;
import app.screens.InjectableFragment;

import config.AppConfig;

public final class WorkoutComponent implements FragmentInjector {
    /**
     * Set only in initialize; go by the generic type, which here is LoginResultListener, to see
     * what each provider field yields.
     */
    private Provider<LoginResultListener> dataSourceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> sessionProvider;

    private Provider<LoginPresenter> repositoryProvider;

    private Provider<LoginView> useCaseProvider;

    private WorkoutComponent(WorkoutNetworkModule networkModuleParam,
            AppModule serviceModuleParam, ActivityModule appModuleParam) {
        initialize(networkModuleParam, serviceModuleParam, appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies must be wired before their consumers. The four service and config providers
     * come before repositoryProvider, and dataSourceProvider and repositoryProvider come before
     * useCaseProvider, because each factory is handed the provider objects directly.
     */
    private void initialize(final WorkoutNetworkModule networkModuleParam,
            final AppModule serviceModuleParam, final ActivityModule appModuleParam) {
        this.dataSourceProvider =
                DoubleCheck.provider(WorkoutDataSourceModule_ProvideDataSourceFactory.create(networkModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(serviceModuleParam));
        this.okHttpClientProvider =
                DoubleCheck.provider(OkHttpClientFactory.create(serviceModuleParam));
        this.requestBuilderProvider =
                DoubleCheck.provider(RequestBuilderFactory.create(serviceModuleParam));
        this.sessionProvider =
                DoubleCheck.provider(AppConfigFactory.create(appModuleParam));
        this.repositoryProvider =
                DoubleCheck.provider(WorkoutRepositoryModule_ProvideRepositoryFactory.create(networkModuleParam,
                        gsonProvider, okHttpClientProvider, requestBuilderProvider, sessionProvider));
        this.useCaseProvider =
                DoubleCheck.provider(WorkoutUseCaseModule_ProvideUseCaseFactory.create(networkModuleParam,
                        dataSourceProvider, repositoryProvider));
    }

    /**
     * The first inject creates the LoginView, along with the LoginPresenter and
     * LoginResultListener behind it. Every later inject through the same component passes that
     * same object to FragmentInjectionHelper.
     */
    private InjectableFragment injectDependencies(InjectableFragment instance) {
        FragmentInjectionHelper.injectFields(instance, useCaseProvider.get());
        return instance;
    }

    @Override
    public void inject(InjectableFragment target) {
        injectDependencies(target);
    }

    public static final class Builder {
        private WorkoutNetworkModule networkModule;

        private AppModule serviceModule;

        private ActivityModule appModule;

        private Builder() {
        }

        /**
         * This setter takes an ActivityModule and stores it in appModule. A null argument throws
         * NullPointerException here rather than at build time.
         */
        public Builder appModule(final ActivityModule appModuleParam) {
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        /**
         * networkModule and appModule are each passed to Preconditions.checkBuilderRequirement with their class before use.
         * serviceModule has no setter, so a new AppModule is always used.
         */
        public FragmentInjector build() {
            // Throws IllegalStateException naming WorkoutNetworkModule if networkModule(...) was
            // never called.
            Preconditions.checkBuilderRequirement(networkModule, WorkoutNetworkModule.class);

            // Because the created AppModule is kept in the field, repeated build() calls on one
            // Builder share it.
            if (serviceModule == null) {
                this.serviceModule = new AppModule();
            }

            Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);

            // Every build() yields a separate component with separate caches.
            return new WorkoutComponent(networkModule, serviceModule, appModule);
        }

        public Builder networkModule(final WorkoutNetworkModule networkModuleParam) {
            this.networkModule = Preconditions.checkNotNull(networkModuleParam);
            return this;
        }
    }
}
