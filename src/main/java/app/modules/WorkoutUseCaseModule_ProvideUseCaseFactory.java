/*
 * Dagger provider of the LoginView: get() takes a listener and a presenter from its two providers,
 * and the module wraps them in a LoginViewAdapter.
 */
package app.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.auth.view.LoginResultListener;
import app.auth.view.LoginView;

import login.LoginPresenter;

/**
 * Supplies the LoginView (a LoginViewAdapter) joining the listener and the presenter.
 */
public final class WorkoutUseCaseModule_ProvideUseCaseFactory implements Provider<LoginView> {
    private final WorkoutNetworkModule module;
    private final Provider<LoginResultListener> dataSourceProvider;
    private final Provider<LoginPresenter> repositoryProvider;

    public WorkoutUseCaseModule_ProvideUseCaseFactory(WorkoutNetworkModule module,
            Provider<LoginResultListener> dataSourceProvider, Provider<LoginPresenter> repositoryProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static WorkoutUseCaseModule_ProvideUseCaseFactory create(WorkoutNetworkModule module,
            Provider<LoginResultListener> dataSourceProvider, Provider<LoginPresenter> repositoryProvider) {
        return new WorkoutUseCaseModule_ProvideUseCaseFactory(module, dataSourceProvider, repositoryProvider);
    }

    public static LoginView provideUseCase(WorkoutNetworkModule instance, LoginResultListener listener,
            LoginPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideUseCase(listener, presenter));
    }

    @Override
    public LoginView get() {
        // The listener provider is asked before the presenter provider. If the presenter provider
        // builds a new presenter on each call, each LoginView gets its own presenter.
        return provideUseCase(module, dataSourceProvider.get(), repositoryProvider.get());
    }
}
