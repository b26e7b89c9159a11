package app.di.repository;

import signin.presenter.SignInRouter;
import signin.presenter.SignInView;

import app.api.remote.ApiCallback;

/**
 * Supplies SignInView by way of RepositoryModule.createRepository.
 */
public final class PresenterProvider implements h5.a_2<SignInView> {
    private final RepositoryModule module;
    private final h5.a_2<SignInRouter> dataSourceProvider;
    private final h5.a_2<ApiCallback> apiProvider;

    public PresenterProvider(RepositoryModule module, h5.a_2<SignInRouter> dataSourceProvider, h5.a_2<ApiCallback> apiProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.apiProvider = apiProvider;
    }

    public static PresenterProvider create(RepositoryModule module, h5.a_2<SignInRouter> dataSourceProvider, h5.a_2<ApiCallback> apiProvider) {
        return new PresenterProvider(module, dataSourceProvider, apiProvider);
    }

    public static SignInView provideRepository(RepositoryModule module, SignInRouter dataSource, ApiCallback api) {
        return p4.b_2.c(module.createRepository(dataSource, api));
    }

    /**
     * No caching here. Each call reads both providers again and makes a new SignInViewRouter.
     */
    @Override
    public SignInView get() {
        return provideRepository(module, dataSourceProvider.get(), apiProvider.get());
    }
}
