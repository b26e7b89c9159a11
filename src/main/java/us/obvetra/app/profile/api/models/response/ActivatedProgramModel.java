/*
 * Holds one activated program for the profile list, filled by Gson from id, name, image_url and
 * percentage_completed. It can be written to a Parcel and handed to another screen. Its values are
 * read-only once built.
 */
package us.obvetra.app.profile.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A program the user has activated, as the profile lists it: id, name, cover image and how much
 * of it is done, in percent (0-100).
 */
public class ActivatedProgramModel implements Parcelable {
    public static final Parcelable.Creator<ActivatedProgramModel> CREATOR = new Parcelable.Creator<ActivatedProgramModel>() {
        @Override
        public ActivatedProgramModel createFromParcel(Parcel in) {
            return new ActivatedProgramModel(in);
        }

        @Override
        public ActivatedProgramModel[] newArray(int size) {
            return new ActivatedProgramModel[size];
        }
    };

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A whole percent. Nothing here clamps it, so the 0-100 range depends on the server.
     */
    @SerializedName("percentage_completed")
    private int percentageCompleted;

    /**
     * Gson can build through this constructor; the fields then hold 0 or null until the JSON sets
     * them.
     */
    public ActivatedProgramModel() {
    }

    /**
     * Reads int, string, string, int, in exactly the order of writeToParcel; a mismatch would
     * shift every later value.
     */
    protected ActivatedProgramModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        percentageCompleted = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPercentageCompleted() {
        return percentageCompleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(percentageCompleted);
    }
}
