/*
 * Produces BlogLoader instances for injection through a PresenterModule. get() reads the Gson,
 * OkHttpClient, Request.Builder and AppConfig providers and passes them to provideBlogLoader,
 * which also uses the blog id the module was built with.
 */
package providers;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import data.feed.BlogLoader;

/**
 * A new BlogLoader on every get().
 */
public final class BlogLoaderFactory implements Factory<BlogLoader> {
    private final PresenterModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> configProvider;

    public BlogLoaderFactory(PresenterModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                          Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same five arguments.
     */
    public static BlogLoaderFactory create(PresenterModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                                        Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        return new BlogLoaderFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public BlogLoader get() {
        // No caching here: each call builds another loader for the same blog id, and a null from
        // the module is turned into a NullPointerException by checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideBlogLoader(gsonProvider.get(), clientProvider.get(),
                requestBuilderProvider.get(), configProvider.get()));
    }
}
