/*
 * Sits between a ProfileView and ProfileRequests. The constructor registers the presenter as the
 * requests' callback; the view's actions (load, photo upload, the two tailor-made applications) go
 * straight to the requests, and each answer is relayed to the view. The view field is volatile and
 * read into a local before use, so an answer that arrives after detachView reaches no view.
 * onResume shows the cached profile when there is one and otherwise fetches it.
 */
package app.settings.profile;

import java.io.File;

import profiledata.ProfileCallback;
import profiledata.ProfileView;

import user.api.ProfileRequests;

import us.obvetra.app.profile.api.models.postModels.TailorMadePostModel;
import us.obvetra.app.profile.api.models.response.profile.ProfileModel;

/**
 * Profile presenter: sends the profile tab's requests through ProfileRequests and passes the
 * answers to the view while one is attached. The loaded profile is kept in the Cache.
 */
public class ProfilePresenter implements ProfileCallback, profileview.ProfileCallback {

    private volatile ProfileView view;

    private final Cache cache;

    private final ProfileRequests requests;

    public ProfilePresenter(ProfileView view, Cache cache, ProfileRequests requests) {
        this.view = view;
        this.cache = cache;
        this.requests = requests;
        // From here on answers can arrive; the view passed in receives them until detachView sets
        // it to null.
        requests.setCallback(this);
    }

    @Override
    public void loadProfile() {
        requests.fetchProfile();
    }

    @Override
    public void uploadPhoto(File photo) {
        requests.uploadPhoto(photo);
    }

    @Override
    public void submitProgramPlan(TailorMadePostModel postModel) {
        requests.applyForTailorMadeProgram(postModel);
    }

    @Override
    public void submitNutritionPlan(TailorMadePostModel postModel) {
        requests.applyForTailorMadeNutrition(postModel);
    }

    @Override
    public void onResume() {
        ProfileView current = view;
        // A cached profile with no view attached falls to the else branch, so a fetch is sent and
        // its answer only refills the cache.
        if (cache.hasProfile() && current != null) {
            current.showProfile(cache.getProfile());
        } else {
            loadProfile();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    // Answers of ProfileRequests

    @Override
    public void onProfileLoaded(ProfileModel profile) {
        // The cache is written before the view check, so a profile that arrives while detached is
        // still shown, without a request, on the next onResume.
        cache.setProfile(profile);
        ProfileView current = view;
        if (current != null) {
            current.showProfile(profile);
        }
    }

    @Override
    public void onPhotoUploaded() {
        ProfileView current = view;
        if (current != null) {
            current.onPhotoUploaded();
        }
    }

    @Override
    public void onTailorMadeProgramApplied() {
        ProfileView current = view;
        if (current != null) {
            current.onTailorProgramSuccess();
        }
    }

    @Override
    public void onTailorMadeProgramError(String message) {
        ProfileView current = view;
        if (current != null) {
            current.onProgramError(message);
        }
    }

    @Override
    public void onTailorMadeNutritionApplied() {
        ProfileView current = view;
        if (current != null) {
            current.onTailorNutritionSuccess();
        }
    }

    @Override
    public void onTailorMadeNutritionError(String message) {
        ProfileView current = view;
        if (current != null) {
            current.onNutritionError(message);
        }
    }

    @Override
    public void showError(String message) {
        ProfileView current = view;
        if (current != null) {
            current.showError(message);
        }
    }
}
