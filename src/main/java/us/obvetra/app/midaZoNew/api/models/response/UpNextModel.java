package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The exercise after the current one, for the up-next footer of the exercise list sheet: reps,
 * strength percentage and time in seconds (0 when the exercise has none).
 */
public class UpNextModel {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("reps")
    private int reps;

    @SerializedName("percentage")
    private int percentage;

    @SerializedName("time")
    private int time;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getReps() {
        return reps;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getTime() {
        return time;
    }
}
