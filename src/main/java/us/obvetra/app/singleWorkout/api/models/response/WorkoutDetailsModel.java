package us.obvetra.app.singleWorkout.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Exercises of the round being run in workout mode (an activated workout, or one round of an
 * activated program's day), in order. A missing list reads as empty.
 */
public class WorkoutDetailsModel {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("exercise_list")
    private List<WorkoutRoundModel> exerciseList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<WorkoutRoundModel> getExerciseList() {
        return exerciseList != null ? exerciseList : new ArrayList<>();
    }
}
