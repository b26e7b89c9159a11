package us.obvetra.app.progress.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One progress photo: {"id": 7, "image_url": "...", "display_date": "March 5, 2026",
 * "has_image_url": true}. The empty model (no photo) has an empty URL and has_image_url false.
 * Travels to ViewPhotoActivity as JSON and on to its fragment as a Parcelable.
 */
public class FirstAndLastProgressPhotoModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("image_url")
    private String imageUrl = "";
    @SerializedName("display_date")
    private String displayDate = "";
    @SerializedName("has_image_url")
    private boolean hasImageUrl;

    public FirstAndLastProgressPhotoModel() {
    }

    protected FirstAndLastProgressPhotoModel(Parcel in) {
        id = in.readInt();
        imageUrl = in.readString();
        displayDate = in.readString();
        hasImageUrl = in.readByte() != 0;
    }

    public static final Creator<FirstAndLastProgressPhotoModel> CREATOR = new Creator<FirstAndLastProgressPhotoModel>() {
        @Override
        public FirstAndLastProgressPhotoModel createFromParcel(Parcel in) {
            return new FirstAndLastProgressPhotoModel(in);
        }

        @Override
        public FirstAndLastProgressPhotoModel[] newArray(int size) {
            return new FirstAndLastProgressPhotoModel[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * Never null: a missing URL reads as "".
     */
    public String getImageUrl() {
        return imageUrl != null ? imageUrl : "";
    }

    public String getDisplayDate() {
        return displayDate;
    }

    /**
     * True when the server says so and there is a URL to load.
     */
    public boolean isHasImageUrl() {
        return hasImageUrl && !getImageUrl().isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(displayDate);
        dest.writeByte((byte) (hasImageUrl ? 1 : 0));
    }
}
