package profileview;

import us.obvetra.app.profile.api.models.response.profile.ProfileModel;

/**
 * Receives the answers of ProfileRequests, on an OkHttp thread (showError also on the caller's
 * thread when offline).
 */
public interface ProfileCallback {

    void onProfileLoaded(ProfileModel profile);

    void onPhotoUploaded();

    void onTailorMadeProgramApplied();

    void onTailorMadeProgramError(String message);

    void onTailorMadeNutritionApplied();

    void onTailorMadeNutritionError(String message);

    /**
     * A profile load or photo upload failed, or there is no connection.
     */
    void showError(String message);
}
