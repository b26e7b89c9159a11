package app.di2;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.auth.view.LoginResultListener;
import app.auth.view.LoginView;

import app.repository.LoginPresenter;

import app.modules.WorkoutDataSourceModule_ProvideDataSourceFactory;
import app.modules.WorkoutNetworkModule;
import app.modules.WorkoutRepositoryModule_ProvideRepositoryFactory;
import app.modules.WorkoutUseCaseModule_ProvideUseCaseFactory;

import app.core.modules.ActivityModule;
import app.core.modules.AppConfigModule_ProvideAppConfigFactory;
import app.core.modules.GsonModule_ProvideGsonFactory;
import app.core.modules.OkHttpModule_ProvideOkHttpClientFactory;
import app.core.modules.RequestBuilderModule_ProvideRequestBuilderFactory;
import app.core.modules.ServiceModule;

import app.screens.FragmentInjectionHelper;
import app.screens.InjectableFragment;

import app.config.AppConfig;

/**
 * Same layout as AppComponent but for fragments, built from a WorkoutNetworkModule. The fields
 * keep the DataSource, Repository and UseCase names while holding LoginResultListener,
 * LoginPresenter and LoginView.
 */
public final class WorkoutComponent implements FragmentInjector {
    private h5.a_2<LoginResultListener> dataSourceProvider;

    private h5.a_2<Gson> gsonProvider;

    private h5.a_2<OkHttpClient> okHttpClientProvider;

    private h5.a_2<Request.Builder> requestBuilderProvider;

    private h5.a_2<AppConfig> sessionProvider;

    private h5.a_2<LoginPresenter> repositoryProvider;

    private h5.a_2<LoginView> useCaseProvider;

    private WorkoutComponent(WorkoutNetworkModule networkModuleParam,
            ServiceModule serviceModuleParam, ActivityModule appModuleParam) {
        initialize(networkModuleParam, serviceModuleParam, appModuleParam);
    }

    /**
     * The constructor is private, so every instance comes from this builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. The repository factory takes the gson, client, request builder and session
     * providers, and the use case factory takes the data source and repository providers, so each
     * must be assigned before the line that passes it.
     */
    private void initialize(final WorkoutNetworkModule networkModuleParam,
            final ServiceModule serviceModuleParam, final ActivityModule appModuleParam) {
        this.dataSourceProvider =
                p4.a_2.a(WorkoutDataSourceModule_ProvideDataSourceFactory.create(networkModuleParam));
        this.gsonProvider = p4.a_2.a(GsonModule_ProvideGsonFactory.create(serviceModuleParam));
        this.okHttpClientProvider =
                p4.a_2.a(OkHttpModule_ProvideOkHttpClientFactory.create(serviceModuleParam));
        this.requestBuilderProvider =
                p4.a_2.a(RequestBuilderModule_ProvideRequestBuilderFactory.create(serviceModuleParam));
        this.sessionProvider =
                p4.a_2.a(AppConfigModule_ProvideAppConfigFactory.create(appModuleParam));
        this.repositoryProvider =
                p4.a_2.a(WorkoutRepositoryModule_ProvideRepositoryFactory.create(networkModuleParam,
                        gsonProvider, okHttpClientProvider, requestBuilderProvider, sessionProvider));
        this.useCaseProvider =
                p4.a_2.a(WorkoutUseCaseModule_ProvideUseCaseFactory.create(networkModuleParam,
                        dataSourceProvider, repositoryProvider));
    }

    /**
     * The fragment receives only the LoginView from the use case provider, fetched again on every
     * call.
     */
    private InjectableFragment injectDependencies(InjectableFragment instance) {
        FragmentInjectionHelper.injectFields(instance, useCaseProvider.get());
        return instance;
    }

    @Override
    public void inject(InjectableFragment target) {
        injectDependencies(target);
    }

    /**
     * Setters return this and may be called in any order. Only build() reads them.
     */
    public static final class Builder {
        private WorkoutNetworkModule networkModule;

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
         * serviceModule has no setter, so a new ServiceModule is always used.
         */
        public FragmentInjector build() {
            p4.b_2.a(networkModule, WorkoutNetworkModule.class);

            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }

            p4.b_2.a(appModule, ActivityModule.class);

            return new WorkoutComponent(networkModule, serviceModule, appModule);
        }

        public Builder networkModule(final WorkoutNetworkModule networkModuleParam) {
            this.networkModule = p4.b_2.b(networkModuleParam);
            return this;
        }
    }
}
