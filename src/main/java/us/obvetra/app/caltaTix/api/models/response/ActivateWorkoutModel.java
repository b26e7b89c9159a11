package us.obvetra.app.caltaTix.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to starting a single workout: the id of the activated workout the user now runs.
 */
public class ActivateWorkoutModel {

    @SerializedName("activated_id")
    private int activatedId;

    public int getActivatedId() {
        return activatedId;
    }
}
