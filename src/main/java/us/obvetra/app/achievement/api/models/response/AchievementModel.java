/*
 * Parcelable holder of one achievement as Gson reads it from the server's snake_case fields,
 * exposed through getters only; it is written to a Parcel and rebuilt from one field by field, in
 * a single fixed order.
 */
package us.obvetra.app.achievement.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One achievement: the profile lists them (locked ones in gray) and a finished workout returns the
 * ones it has just unlocked.
 */
public class AchievementModel implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("is_unlocked")
    private boolean isUnlocked;

    public AchievementModel() { }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    protected AchievementModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isUnlocked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isUnlocked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Creator<AchievementModel> CREATOR = new Creator<AchievementModel>() {
        @Override
        public AchievementModel createFromParcel(Parcel in) {
            return new AchievementModel(in);
        }

        @Override
        public AchievementModel[] newArray(int size) {
            return new AchievementModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }
}
