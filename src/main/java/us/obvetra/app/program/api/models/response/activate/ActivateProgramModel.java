package us.obvetra.app.program.api.models.response.activate;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a program activation: the id of the activated program that was created, which the
 * activated-program screen then loads.
 */
public class ActivateProgramModel {
    @SerializedName("activated_id")
    private int activatedId;

    public int getActivatedId() {
        return activatedId;
    }
}
