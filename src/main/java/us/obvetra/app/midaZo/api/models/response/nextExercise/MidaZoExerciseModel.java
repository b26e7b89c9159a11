/*
 * Holds one exercise step of a workout as read from JSON by Gson through the @SerializedName keys,
 * and lets it travel between Android components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together. Only the
 * int, String and boolean fields are written. achievements, details, exerciseProgress and progress
 * are not written, so an instance rebuilt from a Parcel returns null from their getters. No method
 * here changes a field after construction.
 */
package us.obvetra.app.midaZo.api.models.response.nextExercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import us.obvetra.app.achievement.api.models.response.AchievementModel;

public class MidaZoExerciseModel implements Parcelable {

    @SerializedName("achievements")
    private List<AchievementModel> achievements;

    @SerializedName("amrap_round_count")
    private int amrapRoundCount;

    @SerializedName("details")
    private MidaZoExerciseDetailsModel details;

    @SerializedName("duration_in_seconds")
    private int durationInSeconds;

    @SerializedName("exercise_name")
    private String exerciseName;

    @SerializedName("exercise_progress")
    private ExerciseProgressModel exerciseProgress;

    @SerializedName("exercise_set")
    private int exerciseSet;

    @SerializedName("exercise_set_count")
    private int exerciseSetCount;

    @SerializedName("exercise_set_name")
    private String exerciseSetName;

    @SerializedName("exercise_set_type")
    private String exerciseSetType;

    /**
     * Unlike the other keys this one is camel-case. It must match the JSON key exactly for Gson to
     * fill the field, and a missing key leaves it false.
     */
    @SerializedName("isLastDay")
    private boolean isLastDay;

    @SerializedName("is_program_completed")
    private boolean isProgramCompleted;

    @SerializedName("number_of_reps")
    private int numberOfReps;

    @SerializedName("progress")
    private WorkoutProgressModel progress;

    @SerializedName("round")
    private int round;

    @SerializedName("round_count")
    private int roundCount;

    @SerializedName("strength_percentage")
    private int strengthPercentage;

    /**
     * The field name differs from its JSON key video_thumb_image_url; getThumbUrl returns it.
     */
    @SerializedName("video_thumb_image_url")
    private String thumbUrl;

    @SerializedName("total_calories")
    private int totalCalories;

    @SerializedName("total_exercises_count")
    private int totalExercisesCount;

    @SerializedName("total_time_in_minutes")
    private int totalTimeInMinutes;

    @SerializedName("type")
    private String type;

    /**
     * Filled from the upper-case key UID. Gson matches keys case-sensitively, so a differently
     * cased key leaves this null.
     */
    @SerializedName("UID")
    private String UID;

    @SerializedName("video_url")
    private String videoUrl;


    /**
     * Gson uses this constructor and then fills fields from JSON; fields whose keys are missing
     * keep the Java defaults of 0, false or null.
     */
    public MidaZoExerciseModel() { }

    /**
     * Must read the same types in the same sequence that writeToParcel wrote them. Swapping two
     * reads of the same type silently puts values in the wrong fields, and a type mismatch
     * misreads every later value. The four object fields are not read and stay null.
     */
    protected MidaZoExerciseModel(Parcel in) {
        amrapRoundCount = in.readInt();
        exerciseSetType = in.readString();
        exerciseSet = in.readInt();
        type = in.readString();
        exerciseSetCount = in.readInt();
        UID = in.readString();
        videoUrl = in.readString();
        thumbUrl = in.readString();
        round = in.readInt();
        roundCount = in.readInt();
        exerciseSetName = in.readString();
        strengthPercentage = in.readInt();
        numberOfReps = in.readInt();
        exerciseName = in.readString();
        durationInSeconds = in.readInt();
        totalTimeInMinutes = in.readInt();
        totalExercisesCount = in.readInt();
        totalCalories = in.readInt();
        // Each boolean travels as one byte, and any non-zero byte reads back as true, matching the
        // 1 or 0 written in writeToParcel.
        isProgramCompleted = in.readByte() != 0;
        isLastDay = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the contract for the Parcel constructor: a new field needs a
        // write here and a read there at the same position.
        dest.writeInt(amrapRoundCount);
        dest.writeString(exerciseSetType);
        dest.writeInt(exerciseSet);
        dest.writeString(type);
        dest.writeInt(exerciseSetCount);
        dest.writeString(UID);
        dest.writeString(videoUrl);
        dest.writeString(thumbUrl);
        dest.writeInt(round);
        dest.writeInt(roundCount);
        dest.writeString(exerciseSetName);
        dest.writeInt(strengthPercentage);
        dest.writeInt(numberOfReps);
        dest.writeString(exerciseName);
        dest.writeInt(durationInSeconds);
        dest.writeInt(totalTimeInMinutes);
        dest.writeInt(totalExercisesCount);
        dest.writeInt(totalCalories);
        dest.writeByte((byte) (isProgramCompleted ? 1 : 0));
        dest.writeByte((byte) (isLastDay ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays; Parcelable requires the name and the static final modifiers.
     */
    public static final Creator<MidaZoExerciseModel> CREATOR = new Creator<MidaZoExerciseModel>() {
        @Override
        public MidaZoExerciseModel createFromParcel(Parcel in) {
            return new MidaZoExerciseModel(in);
        }

        @Override
        public MidaZoExerciseModel[] newArray(int size) {
            return new MidaZoExerciseModel[size];
        }
    };

    /**
     * Null when the JSON had no achievements key, or when this instance came from a Parcel,
     * because the list is never parceled.
     */
    public List<AchievementModel> getAchievements() {
        return achievements;
    }

    public int getAmrapRoundCount() {
        return amrapRoundCount;
    }

    public MidaZoExerciseDetailsModel getDetails() {
        return details;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public ExerciseProgressModel getExerciseProgress() {
        return exerciseProgress;
    }

    public int getExerciseSet() {
        return exerciseSet;
    }

    public int getExerciseSetCount() {
        return exerciseSetCount;
    }

    public String getExerciseSetName() {
        return exerciseSetName;
    }

    public String getExerciseSetType() {
        return exerciseSetType;
    }

    public boolean isLastDay() {
        return isLastDay;
    }

    public boolean isProgramCompleted() {
        return isProgramCompleted;
    }

    public int getNumberOfReps() {
        return numberOfReps;
    }

    public WorkoutProgressModel getProgress() {
        return progress;
    }

    public int getRound() {
        return round;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public int getStrengthPercentage() {
        return strengthPercentage;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getTotalExercisesCount() {
        return totalExercisesCount;
    }

    public int getTotalTimeInMinutes() {
        return totalTimeInMinutes;
    }

    public String getType() {
        return type;
    }

    public String getUID() {
        return UID;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
