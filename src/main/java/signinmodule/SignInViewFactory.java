/*
 * Adapts SignInModule.getView to a Provider, so every get() returns the view the module was built
 * with.
 */
package signinmodule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.signin.SignInView;

/**
 * Supplies the SignInView held by the module.
 */
public final class SignInViewFactory implements Provider<SignInView> {
    private final SignInModule module;

    public SignInViewFactory(SignInModule module) {
        this.module = module;
    }

    public static SignInViewFactory create(SignInModule module) {
        return new SignInViewFactory(module);
    }

    /**
     * Throws a NullPointerException if the module was built with a null view.
     */
    public static SignInView provideView(SignInModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    @Override
    public SignInView get() {
        return provideView(module);
    }
}
