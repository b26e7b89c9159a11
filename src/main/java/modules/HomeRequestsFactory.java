/*
 * Supplies HomeRequests objects for Dagger. Each get() calls NavigationModule.provideHomeRequests
 * with a Gson, OkHttpClient, Request.Builder and AppConfig pulled from the four providers. There
 * is no static provide method, so get() is the only way in. A null from the module throws a
 * NullPointerException.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import home.HomeRequests;

/**
 * A new HomeRequests on every get(): each request gets its own instance.
 */
public final class HomeRequestsFactory implements Factory<HomeRequests> {
    /**
     * Only provideHomeRequests is called on it; the activity it holds does not affect what is
     * built here.
     */
    private final NavigationModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> configProvider;

    public HomeRequestsFactory(NavigationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                          Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    public static HomeRequestsFactory create(NavigationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                                        Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        return new HomeRequestsFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public HomeRequests get() {
        // All four providers are asked again per call, so whether two HomeRequests share a client
        // or Gson depends on those providers, not on this factory.
        return Preconditions.checkNotNullFromProvides(module.provideHomeRequests(gsonProvider.get(), clientProvider.get(),
                requestBuilderProvider.get(), configProvider.get()));
    }
}
