/*
 * Forwards the settings screen's log-out to a LogOutRequest and passes the request's answers on to
 * the attached view. Once detachView has cleared the view, those answers are dropped.
 */
package dc;

import settingsview.LogOutCallback;

import user.api.LogOutRequest;

/**
 * Sends the log-out through LogOutRequest and passes its answer to the view while one is attached.
 */
public class SettingsRepositoryImpl implements SettingsRepository, LogOutCallback {

    private volatile SettingsView view;

    private final LogOutRequest api;

    public SettingsRepositoryImpl(SettingsView view, LogOutRequest api) {
        this.view = view;
        this.api = api;
        // Registers this object for the request's answers, so onLoggedOut and showError may be
        // called by the request from here on.
        api.setCallback(this);
    }

    @Override
    public void logOut() {
        api.logOut();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onLoggedOut() {
        // Reads the volatile field once, so the null check and the call use the same view even if
        // detachView runs in between.
        SettingsView current = view;
        if (current != null) {
            current.onLoggedOut();
        }
    }

    @Override
    public void showError(String message) {
        SettingsView current = view;
        if (current != null) {
            current.showMessage(message);
        }
    }
}
