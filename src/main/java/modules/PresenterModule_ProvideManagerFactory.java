/*
 * Adapts PresenterModule.provideManager to Dagger's Factory contract, so a component can ask for a
 * MidaZoManager through a Provider. get() reads one value from each of the four providers at call
 * time, in the order Gson, client, builder and config. It then hands them, with the module, to the
 * static provideManager, which calls the module and rejects a null result. The static method also
 * lets code that already holds the four values build a manager without a factory instance.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.midazo.interactor.MidaZoManager;

/**
 * Builds a new MidaZoManager on each get() from the app's Gson, OkHttpClient, Request.Builder and
 * bus.
 */
public final class PresenterModule_ProvideManagerFactory implements Factory<MidaZoManager> {
    private final PresenterModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> appConfigProvider;

    public PresenterModule_ProvideManagerFactory(PresenterModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static PresenterModule_ProvideManagerFactory create(PresenterModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        return new PresenterModule_ProvideManagerFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
    }

    public static MidaZoManager provideManager(PresenterModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never yields null. The module shown always constructs with new, so here the new
        // manager simply passes through.
        return Preconditions.checkNotNullFromProvides(instance.provideManager(gson, client, requestBuilder, appConfig));
    }

    @Override
    public MidaZoManager get() {
        return provideManager(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), appConfigProvider.get());
    }
}
