/*
 * A Dagger factory that builds ProfileRequests from a ProfileModule and four providers: a Gson, an
 * OkHttpClient, a Request.Builder and an AppConfig. get() reads every provider at the moment of
 * the call and hands the values to the static provideProfileRepository, which calls the module's
 * method of the same name and rejects a null result. The static create lets component code build
 * the factory with the same five inputs.
 */
package app.settings.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import profilemodule.ProfileModule;

import user.api.ProfileRequests;

/**
 * Builds the profile request class of a ProfileModule from the network singletons and the event
 * bus.
 */
public final class CacheModuleProfileRepositoryFactory implements Factory<ProfileRequests> {
    private final ProfileModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> appConfigProvider;

    public CacheModuleProfileRepositoryFactory(ProfileModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public ProfileRequests get() {
        // Java evaluates the arguments left to right, so the providers are read in this order,
        // once each per get(); a Request.Builder is mutable, so whether calls share one builder
        // depends on that provider's scope.
        return provideProfileRepository(module, gsonProvider.get(), okHttpClientProvider.get(),
                requestBuilderProvider.get(), appConfigProvider.get());
    }

    public static CacheModuleProfileRepositoryFactory create(ProfileModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        return new CacheModuleProfileRepositoryFactory(module, gsonProvider, okHttpClientProvider,
                requestBuilderProvider, appConfigProvider);
    }

    public static ProfileRequests provideProfileRepository(ProfileModule instance, Gson gson,
            OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        // The module gets the values in parameter order; if it returns null,
        // checkNotNullFromProvides throws instead of letting null be injected.
        return Preconditions.checkNotNullFromProvides(
                instance.provideProfileRepository(gson, okHttpClient, requestBuilder, appConfig));
    }
}
