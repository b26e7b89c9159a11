package main;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Provider;

import app.network.ProfileApiClient;
import app.profile.ProfileApiListener;

import us.obvetra.app.profile.api.models.postModels.UpdateUserPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * Sends each request through its own ProfileApiClient (a client parses by the last request type it
 * sent, so two requests in flight on one client would mix up their answers) and hands the answers
 * to the view on the main thread.
 */
public class MainPresenterImpl implements MainPresenter {

    private MainView view;
    private final Provider<ProfileApiClient> clientProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainPresenterImpl(MainView view, Provider<ProfileApiClient> clientProvider) {
        this.view = view;
        this.clientProvider = clientProvider;
    }

    @Override
    public void loadUser() {
        newClient().sendWelcomeMessageSeen();
    }

    @Override
    public void updateUser(UpdateUserPostModel updateUserPostModel) {
        newClient().updateUser(updateUserPostModel);
    }

    @Override
    public void unbindView() {
        view = null;
    }

    private ProfileApiClient newClient() {
        ProfileApiClient client = clientProvider.get();
        client.setListener(listener);
        return client;
    }

    private void onMainThread(ViewAction action) {
        mainHandler.post(() -> {
            MainView target = view;
            if (target != null) {
                action.run(target);
            }
        });
    }

    private interface ViewAction {
        void run(MainView view);
    }

    private final ProfileApiListener listener = new ProfileApiListener() {
        @Override
        public void onWelcomeMessageSeen() {
            onMainThread(MainView::onSkipWelcome);
        }

        @Override
        public void onUserUpdated(FetchUserModel user) {
            onMainThread(target -> target.onUserFetched(user));
        }

        @Override
        public void onError(String message) {
            onMainThread(target -> target.showMessage(message));
        }
    };
}
