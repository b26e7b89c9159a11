package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exercise set of the workout, as the up-next sheet lists it: its name, how many rounds it has
 * and its exercises (one round's worth; is_completed tells whether the exercise is done in the
 * set's current round).
 */
public class ExerciseSetModel {

    @SerializedName("UID")
    private String UID;

    @SerializedName("name")
    private String name;

    @SerializedName("number_of_rounds")
    private int numberOfRounds;

    @SerializedName("exercises")
    private List<ExerciseItemModel> exercises;

    public String getUID() {
        return UID;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfRounds() {
        return numberOfRounds;
    }

    public List<ExerciseItemModel> getExercises() {
        return exercises;
    }
}
