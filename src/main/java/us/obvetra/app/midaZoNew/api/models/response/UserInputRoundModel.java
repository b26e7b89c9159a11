package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One round of logged values: its name and the exercises done in it.
 */
public class UserInputRoundModel {

    @SerializedName("name")
    private String name;

    @SerializedName("exercises")
    private List<UserInputExerciseModel> exercises;

    public String getName() {
        return name;
    }

    /**
     * Never null: a round without exercises gives an empty list.
     */
    public List<UserInputExerciseModel> getExercises() {
        if (exercises == null) {
            exercises = new ArrayList<>();
        }
        return exercises;
    }
}
