/*
 * Turns account-screen actions into UserRequests calls and routes the answers to whatever UserView
 * is attached; the answers arrive through the on* methods and showError once the presenter has
 * registered itself with the requests. The view field is volatile and is copied to a local before
 * each use, because answers can come on another thread while detachView clears it. pendingKey
 * links an attribute update to a later failure: it is set before the update is sent, cleared on
 * success or error, and carried in the DataEvent posted on every error.
 */
package accountdata;

import app.event.DataEvent;

import config.AppConfig;

import user.api.UserRequests;

import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.api.models.postModels.UpdateUserPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * Account presenter: sends the account screen's requests through UserRequests and passes the
 * answers to the view while one is attached. A failed request is also posted as a DataEvent, so
 * an edit dialog that waits for it can be used again.
 */
public class UserPresenter implements UserCallback, userview.UserCallback {

    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_LAST_NAME = "last_name";
    public static final String KEY_UNITS = "units";

    private volatile UserView view;

    private final UserRequests requests;

    private final AppConfig eventBus;

    /** The attribute of the update in flight, null when none is. */
    private volatile String pendingKey;

    public UserPresenter(UserView view, UserRequests requests, AppConfig eventBus) {
        this.view = view;
        this.requests = requests;
        this.eventBus = eventBus;
        // Registers this presenter as the receiver of the request answers handled below.
        requests.setCallback(this);
    }

    @Override
    public void fetchUser() {
        requests.fetchUser();
    }

    @Override
    public void refreshUser() {
        requests.fetchUser();
    }

    @Override
    public void updateAttribute(String attributeKey, String value) {
        UpdateUserPostModel postModel = new UpdateUserPostModel();
        if (KEY_FIRST_NAME.equals(attributeKey)) {
            postModel.setFirstName(value);
        } else if (KEY_LAST_NAME.equals(attributeKey)) {
            postModel.setLastName(value);
        } else if (KEY_UNITS.equals(attributeKey)) {
            postModel.setUnits(value);
        } else {
            // An unknown key fails here, before pendingKey is set or anything is sent.
            throw new IllegalArgumentException("Unknown user attribute: " + attributeKey);
        }
        // Set before the request starts, so even a fast failure finds it. Only one key is held at
        // a time, so a second update sent before the first is answered replaces it.
        pendingKey = attributeKey;
        requests.updateUser(postModel);
    }

    @Override
    public void deleteAccount() {
        requests.deleteAccount();
    }

    @Override
    public void onResume() {
        FetchUserModel user = MainApplication.getFetchUser();
        UserView current = view;
        // An id of 0 or below counts as no stored user. With no view attached it still fetches,
        // and the answer then finds no view and is dropped.
        if (user != null && user.getId() > 0 && current != null) {
            current.showUser(user);
        } else {
            fetchUser();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    // Answers of UserRequests

    @Override
    public void onAccountDeleted() {
        UserView current = view;
        if (current != null) {
            current.onDeleteSuccess();
        }
    }

    @Override
    public void onUserFetched(FetchUserModel user) {
        UserView current = view;
        if (current != null) {
            current.showUser(user);
        }
    }

    @Override
    public void onUserUpdated(FetchUserModel user) {
        pendingKey = null;
        UserView current = view;
        if (current != null) {
            current.onUserUpdated(user);
        }
    }

    @Override
    public void showError(String message) {
        // Read and cleared before anyone is notified, so the event carries the key of the failed
        // update, or null when the failure came from a fetch or a delete.
        String key = pendingKey;
        pendingKey = null;
        UserView current = view;
        if (current != null) {
            current.showError(message);
        }
        // Posted even when no view is attached, so a waiting edit dialog is released either way.
        eventBus.post(new DataEvent(key, message));
    }
}
