/*
 * Read-only Gson model for one round of a workout: id, name, rep count, weight in two fields,
 * duration in seconds, completion flag, image URL and a UID string. There are no setters, so only
 * deserialization fills it; a key missing from the JSON leaves its field at 0, false or null.
 */
package us.obvetra.app.singleWorkout.api.models.response;

import com.google.gson.annotations.SerializedName;

public class WorkoutRoundModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("number_of_reps")
    private int reps;
    @SerializedName("weight")
    private int weight;
    @SerializedName("weight_in_kilograms")
    private int weightInKilograms;
    @SerializedName("time_in_seconds")
    private int timeInSeconds;
    @SerializedName("is_completed")
    private boolean isCompleted;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("UID")
    private String uID;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getReps() {
        return reps;
    }

    /**
     * Returns the decimal text of reps: 12 gives "12", and a missing value gives "0".
     */
    public String getRepsString(){
        return String.valueOf(reps);
    }

    public int getWeight() {
        return weight;
    }

    public String getWeightString(){
        return String.valueOf(weight);
    }

    public int getWeightInKilograms() {
        return weightInKilograms;
    }

    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getuID() {
        return uID;
    }
}
