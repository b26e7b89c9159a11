/*
 * Dagger-style component that builds its object graph by hand. initialize wires one DoubleCheck
 * provider per type, each made from a factory of one of the three modules, and later providers
 * take earlier ones as inputs. Each provider creates its value once and then returns that same
 * instance. inject reads the StreamService provider and hands the result to StreamServiceInjector,
 * so every InjectionTarget gets the same service. Instances are made only through the nested
 * Builder.
 */
package app.di.component;

import com.google.gson.Gson;

import javax.inject.Provider;

import api.ApiClient;
import config.AppConfig;
import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.GsonFactory;
import modules.AppModule;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;
import app.di.network.ApiModule;
import app.di.network.ClientFactory;
import app.di.network.ConfigFactory;
import app.di.network.ServiceFactory;
import service.StreamConfig;
import service.StreamService;
import app.stream.ui.InjectionTarget;
import app.stream.ui.StreamServiceInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DaggerAppComponent implements AppComponent {

    private Provider<StreamService> interceptorProvider;

    private Provider<StreamConfig> storeProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> clientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> connectivityProvider;

    private Provider<ApiClient> repositoryProvider;

    /**
     * Private, so the Builder's requirement checks run before any component exists.
     */
    private DaggerAppComponent(ApiModule cacheModule, AppModule networkModule, ActivityModule dataModule) {
        initialize(cacheModule, networkModule, dataModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. ClientFactory receives the gson, client, request builder and connectivity
     * providers, and ServiceFactory receives the store and repository providers. Each of these
     * must be assigned before the line that passes it on; if it were moved later, a null provider
     * would be passed.
     */
    private void initialize(final ApiModule cacheModule, final AppModule networkModule, final ActivityModule dataModule) {
        this.storeProvider = DoubleCheck.provider(ConfigFactory.create(cacheModule));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModule));
        this.clientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(networkModule));
        connectivityProvider = DoubleCheck.provider(AppConfigFactory.create(dataModule));
        repositoryProvider = DoubleCheck.provider(ClientFactory.create(cacheModule, gsonProvider, clientProvider, requestBuilderProvider, connectivityProvider));
        interceptorProvider = DoubleCheck.provider(ServiceFactory.create(cacheModule, storeProvider, repositoryProvider));
    }

    @Override
    public void inject(InjectionTarget target) {
        injectInto(target);
    }

    private InjectionTarget injectInto(InjectionTarget target) {
        // On the first call, get() builds the service after the providers it depends on; later
        // calls reuse that instance.
        StreamServiceInjector.injectStreamService(target, interceptorProvider.get());
        return target;
    }

    public static final class Builder {
        private ApiModule cacheModule;
        private AppModule networkModule;
        private ActivityModule dataModule;

        /**
         * Private; Builder instances come from DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * cacheModule and dataModule are required, and build() throws if either is unset.
         * networkModule has no setter, so it is always a fresh AppModule.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(cacheModule, ApiModule.class);
            if (networkModule == null) {
                networkModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(dataModule, ActivityModule.class);
            return new DaggerAppComponent(cacheModule, networkModule, dataModule);
        }

        public Builder setDataModule(ActivityModule dataModule) {
            // Rejects null at once, so build's requirement check fails only for a setter that was
            // never called.
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setCacheModule(ApiModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

    }
}
