/*
 * Builds an ApiInterceptors through NetworkModule.createInterceptors. On each get() it takes the
 * view from apiServiceProvider and then a ChangePasswordApi from repositoryProvider, and passes
 * both to the static provideInterceptors, which rejects a null result. Since createInterceptors
 * uses new, every get() makes a separate presenter.
 */
package network;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.password.ChangePasswordApi;

import service.ApiInterceptors;
import service.ApiService;

/**
 * Supplies the change-password presenter (ApiInterceptors) built from the view and the request
 * class.
 */
public final class InterceptorsFactory implements Provider<ApiInterceptors> {
    private final NetworkModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ChangePasswordApi> repositoryProvider;

    public InterceptorsFactory(NetworkModule module, Provider<ApiService> apiServiceProvider,
            Provider<ChangePasswordApi> repositoryProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InterceptorsFactory create(NetworkModule module, Provider<ApiService> apiServiceProvider,
            Provider<ChangePasswordApi> repositoryProvider) {
        return new InterceptorsFactory(module, apiServiceProvider, repositoryProvider);
    }

    public static ApiInterceptors provideInterceptors(NetworkModule instance, ApiService view, ChangePasswordApi api) {
        return Preconditions.checkNotNullFromProvides(instance.createInterceptors(view, api));
    }

    @Override
    public ApiInterceptors get() {
        // The ChangePasswordApi comes from repositoryProvider on every call; when that is a
        // RepositoryFactory, each presenter gets its own request object.
        return provideInterceptors(module, apiServiceProvider.get(), repositoryProvider.get());
    }
}
