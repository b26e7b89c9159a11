/*
 * Supplies ApiCallback instances to the injection graph: get() draws a Gson, an OkHttpClient, a
 * Request.Builder and an AppConfig from the four providers passed in and hands them to
 * RepositoryModule.createApi through provideApi.
 */
package app.di.repository;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.api.remote.ApiCallback;

import config.AppConfig;

public final class ApiProvider implements Provider<ApiCallback> {
    private final RepositoryModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> builderProvider;
    private final Provider<AppConfig> contextProvider;

    public ApiProvider(RepositoryModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider, Provider<AppConfig> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.builderProvider = builderProvider;
        this.contextProvider = contextProvider;
    }

    public static ApiProvider create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider, Provider<AppConfig> contextProvider) {
        return new ApiProvider(module, gsonProvider, clientProvider, builderProvider, contextProvider);
    }

    /**
     * Used by get(), and callable directly by code that already holds the four dependencies. A
     * null from createApi fails here in checkNotNullFromProvides instead of reaching an injection
     * site.
     */
    public static ApiCallback provideApi(RepositoryModule module, Gson gson, OkHttpClient client, Request.Builder builder, AppConfig mConfig) {
        return Preconditions.checkNotNullFromProvides(module.createApi(gson, client, builder, mConfig));
    }

    /**
     * No caching happens here: createApi constructs a new ApiCallback, so every get() returns a
     * distinct object.
     */
    @Override
    public ApiCallback get() {
        return provideApi(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), contextProvider.get());
    }
}
