/*
 * Holds a level's id and name as Gson reads them and lets it pass between Android components in a
 * Parcel. writeToParcel writes id then name, the Parcel constructor reads them in the same order,
 * and CREATOR wraps that constructor.
 */
package us.obvetra.app.core.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A difficulty level of a workout or live event: {"id": 1, "name": "Beginner"}.
 */
public class LevelModel implements Parcelable {

    public static final Creator<LevelModel> CREATOR = new Creator<LevelModel>() {
        @Override
        public LevelModel createFromParcel(Parcel in) {
            return new LevelModel(in);
        }

        @Override
        public LevelModel[] newArray(int size) {
            return new LevelModel[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public LevelModel() {
    }

    protected LevelModel(Parcel in) {
        // Must mirror writeToParcel's order, int first and string second.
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
        // 0 since no file descriptors are carried.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
