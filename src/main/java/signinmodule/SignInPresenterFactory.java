/*
 * Adapts SignInModule.createPresenter to a Provider of SignInPresenter. get() takes a view and an
 * interactor from the two providers at the moment of the call and passes them with the module to
 * the static providePresenter, which can also be called directly by code that already holds those
 * three objects.
 */
package signinmodule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.signin.SignInPresenter;
import app.signin.SignInView;

import signin.SignInInteractor;

/**
 * Supplies the SignInPresenter built from the view and the interactor.
 */
public final class SignInPresenterFactory implements Provider<SignInPresenter> {
    private final SignInModule module;
    private final Provider<SignInView> viewProvider;
    private final Provider<SignInInteractor> repositoryProvider;

    public SignInPresenterFactory(SignInModule module, Provider<SignInView> viewProvider,
            Provider<SignInInteractor> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SignInPresenterFactory create(SignInModule module, Provider<SignInView> viewProvider,
            Provider<SignInInteractor> repositoryProvider) {
        return new SignInPresenterFactory(module, viewProvider, repositoryProvider);
    }

    /**
     * A null from createPresenter is never handed on: checkNotNullFromProvides throws a
     * NullPointerException instead.
     */
    public static SignInPresenter providePresenter(SignInModule instance, SignInView view, SignInInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(view, interactor));
    }

    @Override
    public SignInPresenter get() {
        // Each call makes a new presenter, but whether its interactor is shared depends on what
        // repositoryProvider returns.
        return providePresenter(module, viewProvider.get(), repositoryProvider.get());
    }
}
