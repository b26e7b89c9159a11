package app.di.repository;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.api.remote.ApiCallback;

import config.AppConfig;

/**
 * Supplies ApiCallback built from four injected dependencies.
 */
public final class ApiProvider implements h5.a_2<ApiCallback> {
    private final RepositoryModule module;
    private final h5.a_2<Gson> gsonProvider;
    private final h5.a_2<OkHttpClient> clientProvider;
    private final h5.a_2<Request.Builder> builderProvider;
    /**
     * Supplies the AppConfig that becomes provideApi's mConfig.
     */
    private final h5.a_2<AppConfig> contextProvider;

    public ApiProvider(RepositoryModule module, h5.a_2<Gson> gsonProvider, h5.a_2<OkHttpClient> clientProvider, h5.a_2<Request.Builder> builderProvider, h5.a_2<AppConfig> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.builderProvider = builderProvider;
        this.contextProvider = contextProvider;
    }

    public static ApiProvider create(RepositoryModule module, h5.a_2<Gson> gsonProvider, h5.a_2<OkHttpClient> clientProvider, h5.a_2<Request.Builder> builderProvider, h5.a_2<AppConfig> contextProvider) {
        return new ApiProvider(module, gsonProvider, clientProvider, builderProvider, contextProvider);
    }

    public static ApiCallback provideApi(RepositoryModule module, Gson gson, OkHttpClient client, Request.Builder builder, AppConfig mConfig) {
        return p4.b_2.c(module.createApi(gson, client, builder, mConfig));
    }

    /**
     * Each call reads all four providers and makes a new ApiCallback, so repeated get() calls
     * never share an instance.
     */
    @Override
    public ApiCallback get() {
        return provideApi(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), contextProvider.get());
    }
}
