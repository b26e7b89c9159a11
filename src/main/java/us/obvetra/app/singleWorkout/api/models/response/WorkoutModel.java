/*
 * Maps one entry of the single-workout list onto fields that Gson fills by their keys; there are
 * no setters. A key the server leaves out keeps Java's default value. A missing "duration" reads
 * as 0, and a missing "is_free" makes isFree() return false.
 */
package us.obvetra.app.singleWorkout.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One workout of the single-workout list, as its card shows it.
 */
public class WorkoutModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Minutes.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("level")
    private String level;
    @SerializedName("is_free")
    private boolean isFree;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getLevel() {
        return level;
    }

    public boolean isFree() {
        return isFree;
    }
}
