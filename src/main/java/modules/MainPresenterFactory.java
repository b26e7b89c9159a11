/*
 * Supplies MainActivity's presenter: get() calls NavigationModule.provideMainPresenter with the
 * module's own MainView and the ProfileApiClient provider, left unresolved.
 */
package modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network.ProfileApiClient;

import main.MainPresenter;

/**
 * MainActivity's presenter, over a provider of profile clients (one client per request).
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final NavigationModule module;

    private final Provider<ProfileApiClient> clientProvider;

    public MainPresenterFactory(NavigationModule module, Provider<ProfileApiClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static MainPresenterFactory create(NavigationModule module, Provider<ProfileApiClient> clientProvider) {
        return new MainPresenterFactory(module, clientProvider);
    }

    @Override
    public MainPresenter get() {
        // provideMainView() is called directly instead of through a provider, so the view is
        // always the module's MainActivity. The client provider is passed whole, so the presenter
        // can obtain clients later.
        return Preconditions.checkNotNullFromProvides(module.provideMainPresenter(module.provideMainView(), clientProvider));
    }
}
