package us.obvetra.app.program.api.models.response.activated.program;

import com.google.gson.annotations.SerializedName;

/**
 * One day of an activated program's week: a rest day or a day with a training, identified by its
 * UID in the requests that complete it.
 */
public class WorkoutDayModel {
    @SerializedName("uid")
    private String uid;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("is_rest_day")
    private boolean isRestDay;
    @SerializedName("has_training")
    private boolean hasTraining;
    @SerializedName("is_completed")
    private boolean isCompleted;
    @SerializedName("training")
    private TrainingModel training;

    public String getUID() {
        return uid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isRestDay() {
        return isRestDay;
    }

    public boolean isHasTraining() {
        return hasTraining;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public TrainingModel getTraining() {
        return training;
    }
}
