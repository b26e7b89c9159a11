/*
 * Describes one training in a day's activity: its id, name and the list of ExercisesModel results.
 * Gson fills the fields from JSON.
 */
package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingsModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("exercises")
    private List<ExercisesModel> exercisesList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ExercisesModel> getExercisesList() {
        return exercisesList;
    }
}
