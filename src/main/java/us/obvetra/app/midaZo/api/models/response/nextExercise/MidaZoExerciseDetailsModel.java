package us.obvetra.app.midaZo.api.models.response.nextExercise;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Description of the exercise on screen, shown by the exercise details dialog. The guide is a list
 * of steps in order; missing lists read as empty.
 */
public class MidaZoExerciseDetailsModel {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("guide")
    private List<String> guide;

    @SerializedName("muscle_groups")
    private List<String> muscleGroups;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getGuide() {
        return guide != null ? guide : new ArrayList<>();
    }

    public List<String> getMuscleGroups() {
        return muscleGroups != null ? muscleGroups : new ArrayList<>();
    }
}
