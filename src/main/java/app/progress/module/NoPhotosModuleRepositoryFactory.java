/*
 * Adapts NoPhotosModule.provideRepository to Dagger's Factory interface. Every get() asks all four
 * providers again, in the order Gson, OkHttpClient, Request.Builder, AppConfig, and passes the
 * values to the module. These four are the arguments PhotosRepository's constructor takes, but the
 * module's method decides what is returned.
 */
package app.progress.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import modules.NoPhotosModule;
import app.progress.data.PhotosRepository;

/**
 * Builds a new PhotosRepository on each get() from the app's Gson, OkHttpClient, Request.Builder
 * and bus.
 */
public final class NoPhotosModuleRepositoryFactory implements Factory<PhotosRepository> {
    private final NoPhotosModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    /**
     * The AppConfig handed through to the module along with the network objects.
     */
    private final Provider<AppConfig> appConfigProvider;

    public NoPhotosModuleRepositoryFactory(NoPhotosModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static NoPhotosModuleRepositoryFactory create(NoPhotosModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        return new NoPhotosModuleRepositoryFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
    }

    /**
     * Callable with instances already in hand, skipping the providers. A null from the module
     * becomes a NullPointerException here rather than reaching the repository's users.
     */
    public static PhotosRepository provideRepository(NoPhotosModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(gson, client, requestBuilder, appConfig));
    }

    @Override
    public PhotosRepository get() {
        // Nothing is cached between calls, so any reuse comes only from the providers or the
        // module.
        return provideRepository(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), appConfigProvider.get());
    }
}
