/*
 * One exercise entry read from JSON by Gson, which fills each field from the key in its
 * SerializedName annotation; the getters only return those values. A key absent from the JSON
 * leaves its field at the Java default, so a missing count reads as 0 and a missing flag as false.
 */
package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

public class ExerciseItemModel {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("is_completed")
    private boolean isCompleted;

    @SerializedName("name")
    private String name;

    @SerializedName("number_of_reps")
    private int numberOfReps;

    @SerializedName("strength_percentage")
    private int strengthPercentage;

    @SerializedName("time_in_seconds")
    private int timeInSeconds;

    /**
     * The JSON key is upper-case and must match exactly.
     */
    @SerializedName("UID")
    private String UID;

    @SerializedName("weight_in_kilograms")
    private int weightInKilograms;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfReps() {
        return numberOfReps;
    }

    public int getStrengthPercentage() {
        return strengthPercentage;
    }

    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    public String getUID() {
        return UID;
    }

    public int getWeightInKilograms() {
        return weightInKilograms;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
