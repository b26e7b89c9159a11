/*
 * Assigns a SignInPresenter directly to a SignInActivity's presenter field.
 */
package signin.inject;

import app.signin.SignInPresenter;

import us.obvetra.app.signIn.ui.activities.SignInActivity;

public final class SignInPresenterInjector {
    public static void injectPresenter(SignInActivity instance, SignInPresenter presenter) {
        instance.presenter = presenter;
    }
}
