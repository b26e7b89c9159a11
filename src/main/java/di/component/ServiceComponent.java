/*
 * Builds a dependency graph from three modules and injects its interceptors into an
 * InjectionTarget. Builder.build checks that a NetworkModule and an ActivityModule were set and
 * creates a default AppModule. The constructor then wraps every binding in a DoubleCheck provider,
 * so each object is created lazily and only once per component. inject asks for the interceptors.
 * On first use this pulls in the API service and the repository, together with the repository's
 * Gson, OkHttp, request builder and AppConfig dependencies.
 */
package di.component;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;


import okhttp3.OkHttpClient;
import okhttp3.Request;


import app.password.ChangePasswordApi;

import network.ApiServiceFactory;
import network.InterceptorsFactory;
import network.NetworkModule;
import network.RepositoryFactory;

import service.ApiInterceptors;
import service.ApiService;

import targets.InjectionTarget;
import targets.InterceptorInjector;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import config.AppConfig;

public final class ServiceComponent implements Injector {
    private Provider<ApiService> apiProvider;
    /**
     * Holds AppConfig despite its name; it is passed to the repository factory.
     */
    private Provider<AppConfig> eventBusProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ApiInterceptors> interceptorsProvider;
    private Provider<OkHttpClient> okHttpProvider;
    private Provider<Request.Builder> requestBuilderProvider;
    private Provider<ChangePasswordApi> repositoryProvider;

    public static final class Builder {
        private ActivityModule serviceModule;
        private NetworkModule networkModule;
        private AppModule appModule;

        private Builder() {
        }

        public Injector build() {
            // checkBuilderRequirement throws IllegalStateException when a required module is null,
            // so both setters must be called before build.
            Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
            // The Builder has no appModule setter, so build always supplies a new default one
            // here.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.serviceModule, ActivityModule.class);
            return new ServiceComponent(this.networkModule, this.appModule, this.serviceModule);
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            // checkNotNull throws NullPointerException when the setter is called, rather than
            // deferring the failure to build.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setServiceModule(ActivityModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }

    private ServiceComponent(NetworkModule networkModule, AppModule appModule, ActivityModule serviceModule) {
        initialize(networkModule, appModule, serviceModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because later factories receive the provider fields as they stand at that
     * moment. The repository needs gson, okHttp, the request builder and AppConfig, and the
     * interceptors need the API service and the repository.
     */
    private void initialize(NetworkModule networkModule, AppModule appModule, ActivityModule serviceModule) {
        // DoubleCheck memoizes the factory's result with double-checked locking, so get() returns
        // one instance per component across threads.
        this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        this.eventBusProvider = DoubleCheck.provider(AppConfigFactory.create(serviceModule));
        // The local variable keeps the repository provider so the interceptors factory reuses the
        // same memoized instance.
        Provider<ChangePasswordApi> provider = DoubleCheck.provider(RepositoryFactory.create(networkModule, this.gsonProvider, this.okHttpProvider, this.requestBuilderProvider, this.eventBusProvider));
        this.repositoryProvider = provider;
        this.interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(networkModule, this.apiProvider, provider));
    }

    private InjectionTarget injectInjectionTarget(InjectionTarget injectionTarget) {
        // The first call builds the interceptors and everything they depend on; later calls reuse
        // those instances.
        InterceptorInjector.inject(injectionTarget, this.interceptorsProvider.get());
        return injectionTarget;
    }

    @Override
    public void inject(InjectionTarget injectionTarget) {
        injectInjectionTarget(injectionTarget);
    }
}
