/*
 * Runs each forgotten-password form through ValidationUtils, where a non-empty result is the
 * message to show, then shows the loader and sends the request through AuthRemoteApi. The API
 * answers through the on* methods, and each of them hides the loader before passing the result or
 * message to the screen.
 */
package authdata;

import remote.AuthRemoteApi;

import us.obvetra.app.forgottenPassword.api.models.post.ForgotPasswordPostModel;
import us.obvetra.app.forgottenPassword.api.models.post.ResetPasswordPostModel;

import utils.ValidationUtils;

/**
 * Checks each form before it is sent; the first failed check is shown and nothing is sent.
 */
public class AuthRepositoryImpl implements AuthRepository {

    private AuthLocalSource view;
    private final AuthRemoteApi remoteApi;

    public AuthRepositoryImpl(AuthLocalSource view, AuthRemoteApi remoteApi) {
        this.view = view;
        this.remoteApi = remoteApi;
        // Registers this presenter with the API so its answers come back to onResetCodeSent,
        // onPasswordReset and onError.
        remoteApi.attachPresenter(this);
    }

    @Override
    public void requestPasswordReset(String email) {
        String error = ValidationUtils.normalizeEmail(email);
        if (!error.isEmpty()) {
            view.showError(error);
            return;
        }
        view.showLoading();
        // The address is sent trimmed, so surrounding spaces typed by the user never reach the
        // server.
        remoteApi.forgotPassword(new ForgotPasswordPostModel(email.trim()));
    }

    @Override
    public void resetPassword(String email, String code, String password, String passwordConfirmation) {
        // The checks run in the order code, password, confirmation, and each runs only while every
        // earlier one has passed.
        String error = ValidationUtils.normalizeRequired(code);
        if (error.isEmpty()) {
            error = ValidationUtils.normalizePassword(password);
        }
        if (error.isEmpty()) {
            error = ValidationUtils.normalizePasswordConfirmation(password, passwordConfirmation);
        }
        if (!error.isEmpty()) {
            view.showError(error);
            return;
        }
        view.showLoading();
        // Only the code is trimmed; the e-mail and both passwords are sent exactly as given.
        remoteApi.resetPassword(new ResetPasswordPostModel(email, code.trim(), password, passwordConfirmation));
    }

    @Override
    public void onResetCodeSent(String email) {
        view.hideLoading();
        view.onResetCodeSent(email);
    }

    @Override
    public void onPasswordReset() {
        view.hideLoading();
        view.onPasswordReset();
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void detachView() {
        // Only the API's cancel is called here; the screen reference is left as it is.
        remoteApi.cancel();
    }
}
