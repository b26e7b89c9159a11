package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The set that comes after a finished one, as the next-set screen shows it. The counts arrive as
 * ready-made strings.
 */
public class NextSetInfoModel {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("number_of_exercises_string")
    private String numberOfExercisesString;

    @SerializedName("number_of_rounds_string")
    private String numberOfRoundsString;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getNumberOfExercisesString() {
        return numberOfExercisesString;
    }

    public String getNumberOfRoundsString() {
        return numberOfRoundsString;
    }
}
