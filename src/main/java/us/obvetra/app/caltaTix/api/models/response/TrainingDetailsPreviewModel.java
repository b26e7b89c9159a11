package us.obvetra.app.caltaTix.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "details" block of the workout preview: level, environment, equipment, duration in minutes
 * and the muscle groups worked. Missing texts read as "" and missing lists as empty, so the
 * preview can hide a row by testing for emptiness.
 */
public class TrainingDetailsPreviewModel implements Parcelable {

    public static final Creator<TrainingDetailsPreviewModel> CREATOR = new Creator<TrainingDetailsPreviewModel>() {
        @Override
        public TrainingDetailsPreviewModel createFromParcel(Parcel in) {
            return new TrainingDetailsPreviewModel(in);
        }

        @Override
        public TrainingDetailsPreviewModel[] newArray(int size) {
            return new TrainingDetailsPreviewModel[size];
        }
    };

    @SerializedName("level")
    private String level;

    @SerializedName("environment")
    private String environment;

    @SerializedName("equipment")
    private List<String> equipment;

    @SerializedName("duration")
    private int duration;

    @SerializedName("muscle_groups")
    private List<String> muscleGroups;

    public TrainingDetailsPreviewModel() {
    }

    protected TrainingDetailsPreviewModel(Parcel in) {
        level = in.readString();
        environment = in.readString();
        equipment = in.createStringArrayList();
        duration = in.readInt();
        muscleGroups = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        dest.writeString(environment);
        dest.writeStringList(equipment);
        dest.writeInt(duration);
        dest.writeStringList(muscleGroups);
    }

    public String getLevel() {
        return level != null ? level : "";
    }

    public String getEnvironment() {
        return environment != null ? environment : "";
    }

    public List<String> getEquipment() {
        if (equipment == null) {
            equipment = new ArrayList<>();
        }
        return equipment;
    }

    /**
     * The equipment joined with ", ", or "" when none is needed.
     */
    public String getEquipmentString() {
        return TextUtils.join(", ", getEquipment());
    }

    /**
     * Minutes.
     */
    public int getDuration() {
        return duration;
    }

    public List<String> getMuscleGroups() {
        if (muscleGroups == null) {
            muscleGroups = new ArrayList<>();
        }
        return muscleGroups;
    }

    /**
     * The muscle groups joined with ", ".
     */
    public String getMuscleGroupsString() {
        return TextUtils.join(", ", getMuscleGroups());
    }
}
