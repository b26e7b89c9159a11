/*
 * Supplies FeedLoader objects for Dagger. Each get() calls NavigationModule.provideFeedLoader with
 * a Gson, OkHttpClient, Request.Builder and AppConfig pulled from the four providers. Unlike the
 * module-specific factories, it has no static provide method, so get() is the only path. A null
 * result from the module raises a NullPointerException.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import data.feed.FeedLoader;

/**
 * A new FeedLoader on every get(): each request gets its own instance.
 */
public final class FeedLoaderFactory implements Factory<FeedLoader> {
    /**
     * Only provideFeedLoader is called on it; the MainActivity it holds is not read by this
     * factory.
     */
    private final NavigationModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> configProvider;

    public FeedLoaderFactory(NavigationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                          Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    public static FeedLoaderFactory create(NavigationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                                        Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        return new FeedLoaderFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public FeedLoader get() {
        // Each provider is asked anew per call, so two loaders share a Gson or client only if
        // those providers return the same object.
        return Preconditions.checkNotNullFromProvides(module.provideFeedLoader(gsonProvider.get(), clientProvider.get(),
                requestBuilderProvider.get(), configProvider.get()));
    }
}
