/*
 * Holds a muscle group's name as Gson maps it from "name". It flattens to and from a Parcel as a
 * single string, so it can be passed in a Bundle or a Parcel.
 */
package us.obvetra.app.exercise.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A muscle group an exercise works, shown as a chip: {"name": "..."}.
 */
public class ExerciseMuscleGroupData implements Parcelable {

    public static final Creator<ExerciseMuscleGroupData> CREATOR = new Creator<ExerciseMuscleGroupData>() {
        @Override
        public ExerciseMuscleGroupData createFromParcel(Parcel in) {
            return new ExerciseMuscleGroupData(in);
        }

        @Override
        public ExerciseMuscleGroupData[] newArray(int size) {
            return new ExerciseMuscleGroupData[size];
        }
    };

    @SerializedName("name")
    private String name;

    public ExerciseMuscleGroupData(String name) {
        this.name = name;
    }

    /**
     * The Parcel holds only the name string, read with the readString that matches writeToParcel's
     * writeString. CREATOR builds instances through this constructor.
     */
    protected ExerciseMuscleGroupData(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
