/*
 * Wraps PresenterModule.providePresenter as a Dagger Factory. get() first asks managerProvider for
 * a MidaZoManager, then passes it with the module to the static providePresenter. That method lets
 * the module build the presenter around the listener it was constructed with.
 */
package modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.midazo.interactor.MidaZoManager;
import app.midazo.presenter.MidaZoView;

/**
 * Builds a new workout-mode presenter for the module's screen on each get().
 */
public final class PresenterModule_ProvidePresenterFactory implements Factory<MidaZoView> {
    private final PresenterModule module;
    private final Provider<MidaZoManager> managerProvider;

    public PresenterModule_ProvidePresenterFactory(PresenterModule module, Provider<MidaZoManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static PresenterModule_ProvidePresenterFactory create(PresenterModule module, Provider<MidaZoManager> managerProvider) {
        return new PresenterModule_ProvidePresenterFactory(module, managerProvider);
    }

    public static MidaZoView providePresenter(PresenterModule instance, MidaZoManager manager) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(manager));
    }

    @Override
    public MidaZoView get() {
        // managerProvider.get() runs on every call and before the module is asked, so a failure
        // there stops the presenter from being built.
        return providePresenter(module, managerProvider.get());
    }
}
