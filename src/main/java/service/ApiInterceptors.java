package service;

import app.password.ChangePasswordApi;

import us.obvetra.app.changePassword.api.models.post.ChangePasswordPostModel;

import utils.ValidationUtils;

/**
 * Presenter of the change-password screen: checks the form, then sends it through
 * ChangePasswordApi, which reports to the same view.
 */
public class ApiInterceptors {

    private final ApiService view;
    private final ChangePasswordApi api;

    public ApiInterceptors(ApiService view, ChangePasswordApi api) {
        this.view = view;
        this.api = api;
        api.setView(view);
    }

    /**
     * The first failed check is shown and nothing is sent.
     */
    public void changePassword(String oldPassword, String newPassword, String newPasswordConfirmation) {
        String error = ValidationUtils.normalizeRequired(oldPassword);
        if (error.isEmpty()) {
            error = ValidationUtils.normalizePassword(newPassword);
        }
        if (error.isEmpty()) {
            error = ValidationUtils.normalizePasswordConfirmation(newPassword, newPasswordConfirmation);
        }
        if (!error.isEmpty()) {
            view.showError(error);
            return;
        }
        api.changePassword(new ChangePasswordPostModel(oldPassword, newPassword, newPasswordConfirmation));
    }
}
