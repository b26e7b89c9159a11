package app.di.auth;

import us.obvetra.app.forgottenPassword.ui.activities.ForgottenPasswordActivity;

/**
 * inject fills the forgotten-password screen's presenter from this component's providers.
 */
public interface AuthComponent {
    void inject(ForgottenPasswordActivity activity);
}
