package us.obvetra.app.program.api.models.response.programDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "details" block of a program: four display strings, each shown in its own row of the
 * program details screen (a row is hidden when its string is empty).
 */
public class ProgramDetailsDetailsModel implements Parcelable {
    @SerializedName("duration")
    private String duration = "";
    @SerializedName("levels")
    private String levels = "";
    @SerializedName("exercise_environments")
    private String exerciseEnvironments = "";
    @SerializedName("muscle_groups")
    private String muscleGroups = "";

    /**
     * Gson builds through this constructor, so a key the server leaves out reads as "" rather
     * than null.
     */
    public ProgramDetailsDetailsModel() {
    }

    protected ProgramDetailsDetailsModel(Parcel in) {
        duration = in.readString();
        levels = in.readString();
        exerciseEnvironments = in.readString();
        muscleGroups = in.readString();
    }

    public static final Creator<ProgramDetailsDetailsModel> CREATOR = new Creator<ProgramDetailsDetailsModel>() {
        @Override
        public ProgramDetailsDetailsModel createFromParcel(Parcel in) {
            return new ProgramDetailsDetailsModel(in);
        }

        @Override
        public ProgramDetailsDetailsModel[] newArray(int size) {
            return new ProgramDetailsDetailsModel[size];
        }
    };

    public String getDuration() {
        return duration;
    }

    public String getLevels() {
        return levels;
    }

    public String getExerciseEnvironments() {
        return exerciseEnvironments;
    }

    public String getMuscleGroups() {
        return muscleGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(duration);
        dest.writeString(levels);
        dest.writeString(exerciseEnvironments);
        dest.writeString(muscleGroups);
    }
}
