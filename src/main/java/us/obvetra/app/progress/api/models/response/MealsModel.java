/*
 * Describes one logged meal in a day's activity: id, name, calories, servings and how many times
 * it was logged. Gson fills the fields from JSON and the class only exposes them.
 */
package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

public class MealsModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * All numeric fields are ints, so a missing key leaves 0 and decimal values cannot be held.
     */
    @SerializedName("number_of_calories")
    private int numberOfCalories;
    @SerializedName("servings")
    private int servings;
    @SerializedName("logged_times")
    private int loggedTimes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfCalories() {
        return numberOfCalories;
    }

    public int getServings() {
        return servings;
    }

    public int getLoggedTimes() {
        return loggedTimes;
    }
}
