package app.di2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.repository.Repository;
import app.data.DataSource;
import app.data.UseCase;

import app.modules.DataSourceModule_ProvideDataSourceFactory;
import app.modules.NetworkModule;
import app.modules.RepositoryModule_ProvideRepositoryFactory;
import app.modules.UseCaseModule_ProvideUseCaseFactory;

import app.core.modules.ActivityModule;
import app.core.modules.AppConfigModule_ProvideAppConfigFactory;
import app.core.modules.GsonModule_ProvideGsonFactory;
import app.core.modules.OkHttpModule_ProvideOkHttpClientFactory;
import app.core.modules.RequestBuilderModule_ProvideRequestBuilderFactory;
import app.core.modules.ServiceModule;

import app.screens.ActivityInjectionHelper;
import app.screens.InjectableActivity;

import app.config.AppConfig;

/**
 * Builds the provider graph once in the constructor and fills activities from it.
 */
public final class AppComponent implements ActivityInjector {
    private Provider<DataSource> dataSourceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> sessionProvider;

    private Provider<Repository> repositoryProvider;

    private Provider<UseCase> useCaseProvider;

    private AppComponent(NetworkModule networkModuleParam, ServiceModule serviceModuleParam,
                         ActivityModule appModuleParam) {
        initialize(networkModuleParam, serviceModuleParam, appModuleParam);
    }

    /**
     * The constructor is private, so the builder is the only way to create a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Java passes each field's current value, so gson, client, request builder and
     * session providers must be set before the repository factory, and data source and repository
     * before the use case factory.
     */
    private void initialize(final NetworkModule networkModuleParam,
                            final ServiceModule serviceModuleParam, final ActivityModule appModuleParam) {
        this.dataSourceProvider =
                DoubleCheck.provider(DataSourceModule_ProvideDataSourceFactory.create(networkModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(serviceModuleParam));
        this.okHttpClientProvider =
                DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientFactory.create(serviceModuleParam));
        this.requestBuilderProvider =
                DoubleCheck.provider(RequestBuilderModule_ProvideRequestBuilderFactory.create(serviceModuleParam));
        this.sessionProvider =
                DoubleCheck.provider(AppConfigModule_ProvideAppConfigFactory.create(appModuleParam));
        this.repositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(networkModuleParam,
                        gsonProvider, okHttpClientProvider, requestBuilderProvider, sessionProvider));
        this.useCaseProvider =
                DoubleCheck.provider(UseCaseModule_ProvideUseCaseFactory.create(networkModuleParam,
                        dataSourceProvider, repositoryProvider));
    }

    /**
     * The activity receives only what the use case provider gives, fetched again on every call.
     */
    private InjectableActivity injectDependencies(InjectableActivity instance) {
        ActivityInjectionHelper.injectFields(instance, useCaseProvider.get());
        return instance;
    }

    @Override
    public void inject(InjectableActivity target) {
        injectDependencies(target);
    }

    /**
     * Setters return this for chaining and may be called in any order. Only build() reads them.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private ServiceModule serviceModule;

        private ActivityModule appModule;

        private Builder() {
        }

        public Builder appModule(final ActivityModule appModuleParam) {
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        /**
         * networkModule and appModule are each passed to Preconditions.checkBuilderRequirement with their class before use.
         * There is no setter for serviceModule, so it is always a new ServiceModule here.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);

            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }

            Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);

            return new AppComponent(networkModule, serviceModule, appModule);
        }

        public Builder networkModule(final NetworkModule networkModuleParam) {
            this.networkModule = Preconditions.checkNotNull(networkModuleParam);
            return this;
        }
    }
}
