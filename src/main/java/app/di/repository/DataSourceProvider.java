package app.di.repository;

import signin.presenter.SignInRouter;

/**
 * Always yields the SignInRouter that RepositoryModule was constructed with.
 */
public final class DataSourceProvider implements h5.a_2<SignInRouter> {
    private final RepositoryModule module;

    public DataSourceProvider(RepositoryModule module) {
        this.module = module;
    }

    public static DataSourceProvider create(RepositoryModule module) {
        return new DataSourceProvider(module);
    }

    public static SignInRouter provideDataSource(RepositoryModule module) {
        return p4.b_2.c(module.getDataSource());
    }

    @Override
    public SignInRouter get() {
        return provideDataSource(module);
    }
}
