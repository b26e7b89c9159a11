/*
 * Holds the results for one exercise in a progress entry: its name, repetitions, completed count,
 * strength percentage, weight in kilograms and time in seconds. Gson fills it from JSON through
 * SerializedName keys. Only the completed count has a text form, made with String.valueOf for
 * display.
 */
package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

public class ExercisesModel {
    @SerializedName("name")
    private String name;
    @SerializedName("number_of_reps")
    private int numberOfReps;
    @SerializedName("number_of_completed_exercises")
    private int numberOfCompletedExercises;
    /**
     * Stored as a whole number; no range is checked here, so values come through as the JSON gives
     * them.
     */
    @SerializedName("strength_percentage")
    private int strengthPercentage;
    @SerializedName("weight_in_kilograms")
    private int weightInKilograms;
    @SerializedName("user_time_in_seconds")
    private int userTimeInSeconds;

    public String getName() {
        return name;
    }

    public int getNumberOfReps() {
        return numberOfReps;
    }

    public int getStrengthPercentage() {
        return strengthPercentage;
    }

    public int getUserTimeInSeconds() {
        return userTimeInSeconds;
    }

    public int getNumberOfCompletedExercises() {
        return numberOfCompletedExercises;
    }

    /**
     * Goes through the getter rather than the field, so 3 completed exercises becomes "3".
     */
    public String getNumberOfCompletedExercisesString() {
        return String.valueOf(getNumberOfCompletedExercises());
    }

    public int getWeightInKilograms() {
        return weightInKilograms;
    }
}
