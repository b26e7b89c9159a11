/*
 * Holds the id and name Gson reads for an exercise environment and can travel inside a Parcel
 * between Android components. writeToParcel writes id and then name, the Parcel constructor reads
 * them back in that order, and CREATOR calls that constructor to rebuild instances.
 */
package us.obvetra.app.core.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where a workout or live event is done: {"id": 1, "name": "Gym"}.
 */
public class ExerciseEnvironmentModel implements Parcelable {

    public static final Creator<ExerciseEnvironmentModel> CREATOR = new Creator<ExerciseEnvironmentModel>() {
        @Override
        public ExerciseEnvironmentModel createFromParcel(Parcel in) {
            return new ExerciseEnvironmentModel(in);
        }

        @Override
        public ExerciseEnvironmentModel[] newArray(int size) {
            return new ExerciseEnvironmentModel[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public ExerciseEnvironmentModel() {
    }

    protected ExerciseEnvironmentModel(Parcel in) {
        // Reads must match writeToParcel's order, an int then a string, or the fields come back
        // wrong.
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
