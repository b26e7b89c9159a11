/*
 * Exposes the SignInRouter that a RepositoryModule was constructed with. get() returns that stored
 * object each time, and a null one fails in checkNotNullFromProvides when get() is called.
 */
package app.di.repository;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import signin.presenter.SignInRouter;

public final class DataSourceProvider implements Provider<SignInRouter> {
    private final RepositoryModule module;

    public DataSourceProvider(RepositoryModule module) {
        this.module = module;
    }

    public static DataSourceProvider create(RepositoryModule module) {
        return new DataSourceProvider(module);
    }

    public static SignInRouter provideDataSource(RepositoryModule module) {
        return Preconditions.checkNotNullFromProvides(module.getDataSource());
    }

    @Override
    public SignInRouter get() {
        return provideDataSource(module);
    }
}
