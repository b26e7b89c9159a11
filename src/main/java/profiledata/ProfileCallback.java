package profiledata;

import java.io.File;

import us.obvetra.app.profile.api.models.postModels.TailorMadePostModel;

/**
 * Presenter of the profile tab. Answers go to the ProfileView it was made with.
 */
public interface ProfileCallback {

    /**
     * Fetches the profile; the answer goes to showProfile or showError.
     */
    void loadProfile();

    /**
     * Sends a new profile photo; onPhotoUploaded follows when the server took it.
     */
    void uploadPhoto(File photo);

    void submitProgramPlan(TailorMadePostModel postModel);

    void submitNutritionPlan(TailorMadePostModel postModel);

    /**
     * Shows the last loaded profile again, or loads it when none was loaded yet.
     */
    void onResume();

    /**
     * The view is gone: answers that arrive later are dropped.
     */
    void detachView();
}
