/*
 * Dagger provider of the sign-up LoginPresenter. get() draws a Gson, an OkHttpClient, a
 * Request.Builder and an AppConfig from its providers, then passes them with the module to the
 * static provideRepository, which calls the module and checks the result.
 */
package app.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

import login.LoginPresenter;

/**
 * Supplies the LoginPresenter built from the four network dependencies.
 */
public final class WorkoutRepositoryModule_ProvideRepositoryFactory implements Provider<LoginPresenter> {
    private final WorkoutNetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> builderProvider;
    private final Provider<AppConfig> configProvider;

    public WorkoutRepositoryModule_ProvideRepositoryFactory(WorkoutNetworkModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
            Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
    }

    public static WorkoutRepositoryModule_ProvideRepositoryFactory create(WorkoutNetworkModule module,
            Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
            Provider<Request.Builder> builderProvider, Provider<AppConfig> configProvider) {
        return new WorkoutRepositoryModule_ProvideRepositoryFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
    }

    public static LoginPresenter provideRepository(WorkoutNetworkModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // WorkoutNetworkModule.provideRepository returns a new object, so this null check does not
        // throw for it.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(gson, client, requestBuilder, appConfig));
    }

    @Override
    public LoginPresenter get() {
        // Nothing is cached, so two get() calls give two presenters, each built from whatever the
        // four providers return on that call.
        return provideRepository(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
    }
}
