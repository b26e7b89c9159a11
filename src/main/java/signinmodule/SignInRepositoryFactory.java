/*
 * Adapts SignInModule.createRepository to a Provider of SignInInteractor. The module and four
 * dependency providers are fixed at construction; each get() asks every provider once, in the
 * order Gson, client, request builder, config, and passes the results to the static
 * provideRepository. That method can be used on its own when the dependencies are already at hand.
 */
package signinmodule;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

import signin.SignInInteractor;

/**
 * Supplies the SignInInteractor built from the four network dependencies.
 */
public final class SignInRepositoryFactory implements Provider<SignInInteractor> {
    /**
     * Only the module's createRepository is used, so the interactor's concrete type is decided
     * there.
     */
    private final SignInModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * The interactor receives whatever builder this provider returns; the factory makes no copy of
     * it.
     */
    private final Provider<Request.Builder> builderProvider;
    private final Provider<AppConfig> configProvider;

    public SignInRepositoryFactory(SignInModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
            Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
    }

    public static SignInRepositoryFactory create(SignInModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
            Provider<AppConfig> configProvider) {
        return new SignInRepositoryFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
    }

    /**
     * A null from createRepository becomes a NullPointerException through
     * checkNotNullFromProvides, so callers never receive a null interactor.
     */
    public static SignInInteractor provideRepository(SignInModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(instance.createRepository(gson, client, requestBuilder, appConfig));
    }

    /**
     * Each call makes a new interactor; the component wraps this factory in DoubleCheck.
     */
    @Override
    public SignInInteractor get() {
        return provideRepository(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
    }
}
