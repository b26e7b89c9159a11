package us.obvetra.app.program.api.models.response.activated.program;

import com.google.gson.annotations.SerializedName;

/**
 * How far the user is in an activated program: {"current": 3, "max": 28} reads "day 3 of 28".
 */
public class ActivatedProgramProgressModel {
    @SerializedName("current")
    private int current;
    @SerializedName("max")
    private int max;

    public int getCurrent() {
        return current;
    }

    public int getMax() {
        return max;
    }
}
