package app.di2;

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
    private h5.a_2<DataSource> dataSourceProvider;

    private h5.a_2<Gson> gsonProvider;

    private h5.a_2<OkHttpClient> okHttpClientProvider;

    private h5.a_2<Request.Builder> requestBuilderProvider;

    private h5.a_2<AppConfig> sessionProvider;

    private h5.a_2<Repository> repositoryProvider;

    private h5.a_2<UseCase> useCaseProvider;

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
                p4.a_2.a(DataSourceModule_ProvideDataSourceFactory.create(networkModuleParam));
        this.gsonProvider = p4.a_2.a(GsonModule_ProvideGsonFactory.create(serviceModuleParam));
        this.okHttpClientProvider =
                p4.a_2.a(OkHttpModule_ProvideOkHttpClientFactory.create(serviceModuleParam));
        this.requestBuilderProvider =
                p4.a_2.a(RequestBuilderModule_ProvideRequestBuilderFactory.create(serviceModuleParam));
        this.sessionProvider =
                p4.a_2.a(AppConfigModule_ProvideAppConfigFactory.create(appModuleParam));
        this.repositoryProvider =
                p4.a_2.a(RepositoryModule_ProvideRepositoryFactory.create(networkModuleParam,
                        gsonProvider, okHttpClientProvider, requestBuilderProvider, sessionProvider));
        this.useCaseProvider =
                p4.a_2.a(UseCaseModule_ProvideUseCaseFactory.create(networkModuleParam,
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
            this.appModule = p4.b_2.b(appModuleParam);
            return this;
        }

        /**
         * networkModule and appModule are each passed to p4.b_2.a with their class before use.
         * There is no setter for serviceModule, so it is always a new ServiceModule here.
         */
        public ActivityInjector build() {
            p4.b_2.a(networkModule, NetworkModule.class);

            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }

            p4.b_2.a(appModule, ActivityModule.class);

            return new AppComponent(networkModule, serviceModule, appModule);
        }

        public Builder networkModule(final NetworkModule networkModuleParam) {
            this.networkModule = p4.b_2.b(networkModuleParam);
            return this;
        }
    }
}
