/*
 * Assigns a SignInView directly to WelcomeActivity's package-private presenter field, without the
 * component injection that onCreate runs.
 */
package us.obvetra.app.welcome.ui.activities;

import signin.presenter.SignInView;

public final class WelcomeActivityPresenterInjector {

    public static void injectPresenter(WelcomeActivity activity, SignInView presenter) {
        activity.presenter = presenter;
    }
}
