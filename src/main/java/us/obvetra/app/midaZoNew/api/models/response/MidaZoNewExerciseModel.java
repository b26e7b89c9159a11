/*
 * One step of a workout as read from JSON by Gson: its timing, counts, media, nested detail,
 * progress, statistics and input models, all exposed through plain getters. Gson fills each field
 * from the key in its annotation, and a key absent from the JSON leaves the Java default, such as
 * 0 or null. The activity in this package uses the step's UID to name the current step in the
 * requests it sends. hasVideo counts a null URL and an empty one alike as no video.
 */
package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

public class MidaZoNewExerciseModel {

    @SerializedName("current_set")
    private int currentSet;

    @SerializedName("duration_in_seconds")
    private int durationInSeconds;

    @SerializedName("exercise_details")
    private ExerciseDetailsNewModel exerciseDetails;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("next_set_info")
    private NextSetInfoModel nextSetInfoModel;

    @SerializedName("number_of_reps")
    private int numberOfReps;

    @SerializedName("preparation_time_in_seconds")
    private int preparationTimeInSeconds;

    /**
     * progress and roundProgress have the same ProgressModel shape but are read from different
     * keys, "progress" and "round_progress".
     */
    @SerializedName("progress")
    private ProgressModel progress;

    @SerializedName("round_progress")
    private ProgressModel roundProgress;

    @SerializedName("statistics")
    private StatisticsModel statisticsModel;

    /**
     * This key is "strength_in_percentage", while ExerciseItemModel reads "strength_percentage",
     * so each class fills only from its own key.
     */
    @SerializedName("strength_in_percentage")
    private int strengthInPercentage;

    @SerializedName("type")
    private String type;

    /**
     * The JSON key is upper-case "UID" while the field is uID; Gson goes by the annotation, not by
     * the field name.
     */
    @SerializedName("UID")
    private String uID;

    @SerializedName("user_input")
    private UserInputModel userInputModel;

    @SerializedName("video_url")
    private String videoUrl;

    public int getCurrentSet() {
        return currentSet;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public ExerciseDetailsNewModel getExerciseDetails() {
        return exerciseDetails;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public NextSetInfoModel getNextSetInfoModel() {
        return nextSetInfoModel;
    }

    public int getNumberOfReps() {
        return numberOfReps;
    }

    public int getPreparationTimeInSeconds() {
        return preparationTimeInSeconds;
    }

    public ProgressModel getProgress() {
        return progress;
    }

    public ProgressModel getRoundProgress() {
        return roundProgress;
    }

    public StatisticsModel getStatisticsModel() {
        return statisticsModel;
    }

    public int getStrengthInPercentage() {
        return strengthInPercentage;
    }

    public String getType() {
        return type;
    }

    public String getUID() {
        return uID;
    }

    public UserInputModel getUserInputModel() {
        return userInputModel;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasVideo() {
        return videoUrl != null && !videoUrl.equals("");
    }
}
