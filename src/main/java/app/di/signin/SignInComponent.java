/*
 * Declares the one injection entry point used for SignInActivity.
 */
package app.di.signin;

import us.obvetra.app.signIn.ui.activities.SignInActivity;

public interface SignInComponent {
    void inject(SignInActivity signInActivity);
}
