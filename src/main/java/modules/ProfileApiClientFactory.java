/*
 * Connects NavigationModule.provideProfileApiClient to Dagger's Factory interface. The factory
 * keeps the module and four providers; get() resolves Gson, OkHttpClient, Request.Builder and
 * AppConfig from them at call time, passes them to the module and checks the result for null.
 * Unlike the other factories here it has no static provide method, so building a client always
 * goes through an instance.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.network.ProfileApiClient;

/**
 * A new ProfileApiClient on every get(): each request gets its own instance.
 */
public final class ProfileApiClientFactory implements Factory<ProfileApiClient> {
    private final NavigationModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> configProvider;

    public ProfileApiClientFactory(NavigationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                          Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    public static ProfileApiClientFactory create(NavigationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                                        Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        return new ProfileApiClientFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public ProfileApiClient get() {
        // The providers are read in argument order on each call; a null from the module makes
        // checkNotNullFromProvides throw a NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(module.provideProfileApiClient(gsonProvider.get(), clientProvider.get(),
                requestBuilderProvider.get(), configProvider.get()));
    }
}
