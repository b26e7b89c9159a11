/*
 * Holds the full preview of one workout as Gson reads it and lets a screen pass it on through a
 * Parcel, nested details and exercise sets included. The getters soften missing values: type and
 * can_activate read as "", the details block as an empty TrainingDetailsPreviewModel and the sets
 * as an empty list, while name, picture, video and description stay null when absent. The Parcel
 * constructor and writeToParcel share one fixed field order.
 */
package us.obvetra.app.caltaTix.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout preview: a single workout, an activated workout or one day of an activated program.
 * type is "SESSION" for a follow-along video session (no exercise list) or another value for a
 * workout of exercise sets. can_activate is "can_not_activate" when the user's plan does not
 * include the workout. week_number and day_number are set (from 1) for a program day only.
 */
public class WorkoutDetailsPreviewModel implements Parcelable {

    public static final Creator<WorkoutDetailsPreviewModel> CREATOR = new Creator<WorkoutDetailsPreviewModel>() {
        @Override
        public WorkoutDetailsPreviewModel createFromParcel(Parcel in) {
            return new WorkoutDetailsPreviewModel(in);
        }

        @Override
        public WorkoutDetailsPreviewModel[] newArray(int size) {
            return new WorkoutDetailsPreviewModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("can_activate")
    private String canActivate;

    /**
     * A number missing from the JSON stays 0, so a single or activated workout reads 0 for both
     * week and day.
     */
    @SerializedName("week_number")
    private int weekNumber;

    @SerializedName("day_number")
    private int dayNumber;

    @SerializedName("training_details")
    private TrainingDetailsPreviewModel trainingDetails;

    @SerializedName("exercise_sets")
    private List<ExerciseSetPreviewModel> exerciseSets;

    protected WorkoutDetailsPreviewModel(Parcel in) {
        name = in.readString();
        type = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        description = in.readString();
        canActivate = in.readString();
        weekNumber = in.readInt();
        dayNumber = in.readInt();
        // writeParcelable stored the class name before the contents, so this read needs a class
        // loader that can find TrainingDetailsPreviewModel; a null block written there comes back
        // as null.
        trainingDetails = in.readParcelable(TrainingDetailsPreviewModel.class.getClassLoader());
        exerciseSets = in.createTypedArrayList(ExerciseSetPreviewModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(description);
        dest.writeString(canActivate);
        dest.writeInt(weekNumber);
        dest.writeInt(dayNumber);
        dest.writeParcelable(trainingDetails, flags);
        // The sets go last and are rebuilt with ExerciseSetPreviewModel.CREATOR, which rebuilds
        // their rounds and exercises in turn.
        dest.writeTypedList(exerciseSets);
    }

    public String getName() {
        return name;
    }

    public String getType() {
        // Returning "" for a missing type lets a caller compare it with "SESSION" without a null
        // check; an absent type then reads as a workout of exercise sets.
        return type != null ? type : "";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasVideo() {
        // False both for a null URL and for "".
        return videoUrl != null && !videoUrl.isEmpty();
    }

    public String getDescription() {
        return description;
    }

    public String getCanActivate() {
        return canActivate != null ? canActivate : "";
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    /**
     * Never null: an absent block reads as an empty one.
     */
    public TrainingDetailsPreviewModel getTrainingDetails() {
        if (trainingDetails == null) {
            trainingDetails = new TrainingDetailsPreviewModel();
        }
        return trainingDetails;
    }

    public List<ExerciseSetPreviewModel> getExerciseSets() {
        if (exerciseSets == null) {
            exerciseSets = new ArrayList<>();
        }
        return exerciseSets;
    }
}
