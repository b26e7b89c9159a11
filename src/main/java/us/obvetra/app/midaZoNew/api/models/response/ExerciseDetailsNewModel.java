package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * About one exercise of the workout mode: what ExerciseDetailsFragment shows as chips (muscle
 * groups), description and steps (guide list). Absent lists stay null.
 */
public class ExerciseDetailsNewModel {

    @SerializedName("description")
    private String description;

    @SerializedName("guide_list")
    private List<String> guideList;

    @SerializedName("muscle_groups")
    private List<String> muscleGroups;

    public String getDescription() {
        return description;
    }

    public List<String> getGuideList() {
        return guideList;
    }

    public List<String> getMuscleGroups() {
        return muscleGroups;
    }
}
