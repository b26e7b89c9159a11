package app.settings.profile;

import us.obvetra.app.profile.api.models.response.profile.ProfileModel;

/**
 * The profile last loaded for one profile screen, so it can be shown again without a request.
 */
public class Cache {

    private volatile ProfileModel profile;

    public ProfileModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }

    public boolean hasProfile() {
        return profile != null;
    }

    public void clear() {
        profile = null;
    }
}
