/*
 * Builds a ChangePasswordApi through NetworkModule.createRepository, which constructs a new one on
 * every call. get() resolves the four network dependencies from their providers at call time and
 * passes them to the static provideRepository. That method can also be used directly with values
 * already in hand. A null from the module makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.password.ChangePasswordApi;

import config.AppConfig;

/**
 * Supplies the ChangePasswordApi built from the four network dependencies.
 */
public final class RepositoryFactory implements Provider<ChangePasswordApi> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> builderProvider;
    private final Provider<AppConfig> configProvider;

    public RepositoryFactory(NetworkModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
            Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryFactory create(NetworkModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
            Provider<AppConfig> configProvider) {
        return new RepositoryFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
    }

    public static ChangePasswordApi provideRepository(NetworkModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(instance.createRepository(gson, client, requestBuilder, appConfig));
    }

    @Override
    public ChangePasswordApi get() {
        // Each get() produces a separate ChangePasswordApi, so two presenters built by an
        // InterceptorsFactory that uses this as its repositoryProvider do not share a request
        // object.
        return provideRepository(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
    }
}
