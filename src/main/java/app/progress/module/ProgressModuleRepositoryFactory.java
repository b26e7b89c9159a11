/*
 * Adapts ProgressModule.provideRepository to Dagger's Factory interface, yielding a Router. Each
 * get() resolves the Gson, OkHttpClient, Request.Builder and AppConfig providers in that order and
 * passes the four values to the module. Nothing is cached here, so whether Routers are shared is
 * up to the module.
 */
package app.progress.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import progressmodule.ProgressModule;
import vc.Router;

/**
 * Builds a new Router on each get() from the app's Gson, OkHttpClient, Request.Builder and bus.
 */
public final class ProgressModuleRepositoryFactory implements Factory<Router> {
    private final ProgressModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    /**
     * Supplies the AppConfig, the last of the four values passed to the module.
     */
    private final Provider<AppConfig> appConfigProvider;

    public ProgressModuleRepositoryFactory(ProgressModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ProgressModuleRepositoryFactory create(ProgressModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        return new ProgressModuleRepositoryFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
    }

    public static Router provideRepository(ProgressModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // Usable without providers when the four objects are already at hand. Throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(gson, client, requestBuilder, appConfig));
    }

    @Override
    public Router get() {
        // Each call asks every provider again, even if an earlier call already resolved them.
        return provideRepository(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), appConfigProvider.get());
    }
}
