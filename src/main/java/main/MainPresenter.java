package main;

import us.obvetra.app.profile.api.models.postModels.UpdateUserPostModel;

/**
 * Main screen presenter: user sync and the welcome-message flag.
 */
public interface MainPresenter {

    /**
     * Tells the server that the welcome message was seen (after the welcome video closes); the
     * view hears onSkipWelcome when it is stored.
     */
    void loadUser();

    /**
     * Sends the changed user fields (time zone, FCM token); the view hears onUserFetched with the
     * updated user.
     */
    void updateUser(UpdateUserPostModel updateUserPostModel);

    /**
     * Drops the view: answers that arrive later are ignored.
     */
    void unbindView();
}
