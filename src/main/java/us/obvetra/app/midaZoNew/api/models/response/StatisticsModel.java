/*
 * Holds a finished workout's summary, which Gson fills from the minutes, exercises and calories
 * keys. The three getters return those strings unchanged, so any number formatting is already
 * present in the JSON.
 */
package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of a finished workout, as ready-made strings for the result screen.
 */
public class StatisticsModel {

    @SerializedName("minutes")
    private String numberOfMinutesString;

    @SerializedName("exercises")
    private String numberOfExercisesString;

    @SerializedName("calories")
    private String numberOfCaloriesString;

    public String getNumberOfMinutesString() {
        return numberOfMinutesString;
    }

    public String getNumberOfExercisesString() {
        return numberOfExercisesString;
    }

    public String getNumberOfCaloriesString() {
        return numberOfCaloriesString;
    }
}
