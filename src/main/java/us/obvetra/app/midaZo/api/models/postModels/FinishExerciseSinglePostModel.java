/*
 * Builds the request body that closes one exercise of a single activated workout; Gson writes each
 * field under its annotated key. Only the workout id and the exercise UID are required, and both
 * are given once in the constructor. The setters fill in whatever the user entered.
 */
package us.obvetra.app.midaZo.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Finishes the current exercise of an activated single workout. The user values are optional:
 * Gson leaves null ones out of the JSON.
 */
public class FinishExerciseSinglePostModel {

    @SerializedName("workout_id")
    private int workoutId;

    @SerializedName("exercise_uid")
    private String exerciseUid;

    /**
     * Integer rather than int: a value that is never set stays null and is skipped, while an int
     * field would always be sent, as 0 by default.
     */
    @SerializedName("user_time_in_seconds")
    private Integer userTimeInSeconds;

    @SerializedName("user_num_of_reps")
    private Integer userNumOfReps;

    @SerializedName("user_weight_in_kilograms")
    private Integer userWeightInKilograms;

    /**
     * Always serialized, because a primitive boolean cannot be null; it reads false until the
     * setter changes it.
     */
    @SerializedName("is_amrap_set")
    private boolean isAmrapSet;

    public FinishExerciseSinglePostModel(int workoutId, String exerciseUid) {
        this.workoutId = workoutId;
        this.exerciseUid = exerciseUid;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public String getExerciseUid() {
        return exerciseUid;
    }

    public Integer getUserTimeInSeconds() {
        return userTimeInSeconds;
    }

    public void setUserTimeInSeconds(Integer userTimeInSeconds) {
        this.userTimeInSeconds = userTimeInSeconds;
    }

    public Integer getUserNumOfReps() {
        return userNumOfReps;
    }

    public void setUserNumOfReps(Integer userNumOfReps) {
        this.userNumOfReps = userNumOfReps;
    }

    public Integer getUserWeightInKilograms() {
        return userWeightInKilograms;
    }

    public void setUserWeightInKilograms(Integer userWeightInKilograms) {
        this.userWeightInKilograms = userWeightInKilograms;
    }

    public boolean isAmrapSet() {
        return isAmrapSet;
    }

    public void setIsAmrapSet(boolean isAmrapSet) {
        this.isAmrapSet = isAmrapSet;
    }
}
