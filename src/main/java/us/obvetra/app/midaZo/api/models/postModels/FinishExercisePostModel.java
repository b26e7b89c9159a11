/*
 * Holds the body for finishing one exercise of a program day, which Gson serializes under the keys
 * in its annotations. The constructor fixes the program and the exercise. The setters then add the
 * user's measured values and the is_amrap_set flag before the object is sent.
 */
package us.obvetra.app.midaZo.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Finishes the current exercise of an activated program's current day. The user values are
 * optional: Gson leaves null ones out of the JSON.
 */
public class FinishExercisePostModel {

    @SerializedName("program_id")
    private int programId;

    @SerializedName("exercise_uid")
    private String exerciseUid;

    /**
     * Boxed, so an unset value stays null and is left out of the JSON; a primitive int would send
     * 0 instead.
     */
    @SerializedName("user_time_in_seconds")
    private Integer userTimeInSeconds;

    @SerializedName("user_num_of_reps")
    private Integer userNumOfReps;

    @SerializedName("user_weight_in_kilograms")
    private Integer userWeightInKilograms;

    /**
     * A primitive, so it is always in the JSON, as false unless setIsAmrapSet(true) was called.
     */
    @SerializedName("is_amrap_set")
    private boolean isAmrapSet;

    public FinishExercisePostModel(int programId, String exerciseUid) {
        this.programId = programId;
        this.exerciseUid = exerciseUid;
    }

    public int getProgramId() {
        return programId;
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
