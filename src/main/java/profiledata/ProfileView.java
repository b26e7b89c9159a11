package profiledata;

import us.obvetra.app.profile.api.models.response.profile.ProfileModel;

/**
 * The profile tab as its presenter reports to it. Calls may arrive on an OkHttp thread;
 * implementations move view work to the main thread themselves.
 */
public interface ProfileView {

    void showProfile(ProfileModel profileModel);

    void onPhotoUploaded();

    void showError(String error);

    void onTailorProgramSuccess();

    void onTailorNutritionSuccess();

    void onProgramError(String error);

    void onNutritionError(String error);
}
