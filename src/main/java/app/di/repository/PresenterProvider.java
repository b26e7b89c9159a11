/*
 * Supplies SignInView objects: get() fetches a SignInRouter and an ApiCallback from its two
 * providers and passes them to RepositoryModule.createRepository, which wraps them in a new
 * SignInViewRouter.
 */
package app.di.repository;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import signin.presenter.SignInRouter;
import signin.presenter.SignInView;

import app.api.remote.ApiCallback;

public final class PresenterProvider implements Provider<SignInView> {
    private final RepositoryModule module;
    private final Provider<SignInRouter> dataSourceProvider;
    private final Provider<ApiCallback> apiProvider;

    public PresenterProvider(RepositoryModule module, Provider<SignInRouter> dataSourceProvider, Provider<ApiCallback> apiProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.apiProvider = apiProvider;
    }

    public static PresenterProvider create(RepositoryModule module, Provider<SignInRouter> dataSourceProvider, Provider<ApiCallback> apiProvider) {
        return new PresenterProvider(module, dataSourceProvider, apiProvider);
    }

    /**
     * A null result is rejected by checkNotNullFromProvides. Because createRepository always
     * constructs, each get() yields a new SignInViewRouter, and with an ApiProvider behind
     * apiProvider it also gets a new ApiCallback.
     */
    public static SignInView provideRepository(RepositoryModule module, SignInRouter dataSource, ApiCallback api) {
        return Preconditions.checkNotNullFromProvides(module.createRepository(dataSource, api));
    }

    @Override
    public SignInView get() {
        return provideRepository(module, dataSourceProvider.get(), apiProvider.get());
    }
}
