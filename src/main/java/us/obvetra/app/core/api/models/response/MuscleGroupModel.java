/*
 * Holds a muscle group's id and name as Gson reads them from the server and carries them between
 * Android components in a Parcel. writeToParcel writes id then name, the Parcel constructor reads
 * them back in that order, and CREATOR uses that constructor.
 */
package us.obvetra.app.core.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A muscle group a workout or live event trains: {"id": 1, "name": "Legs"}.
 */
public class MuscleGroupModel implements Parcelable {

    public static final Creator<MuscleGroupModel> CREATOR = new Creator<MuscleGroupModel>() {
        @Override
        public MuscleGroupModel createFromParcel(Parcel in) {
            return new MuscleGroupModel(in);
        }

        @Override
        public MuscleGroupModel[] newArray(int size) {
            return new MuscleGroupModel[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public MuscleGroupModel() {
    }

    protected MuscleGroupModel(Parcel in) {
        // Same order as writeToParcel, an int and then a string; swapping them would misread the
        // data.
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
        // 0, as nothing like a file descriptor is written.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
