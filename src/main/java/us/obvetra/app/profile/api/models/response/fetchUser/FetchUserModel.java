/*
 * Holds the user profile parsed from JSON by Gson and lets it pass between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so adding or moving a field means changing both together. getUnits turns the raw units string
 * into a MeasurementUnit, while getUnitsText and setUnits work on the raw string.
 */
package us.obvetra.app.profile.api.models.response.fetchUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import s7.MeasurementUnit;

public class FetchUserModel implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("metric_unit")
    private String units;

    @SerializedName("has_seen_welcome_message")
    private boolean hasSeenWelcomeMessage;

    @SerializedName("welcome_video_url")
    private String welcomeVideoUrl;

    @SerializedName("firebase_id")
    private String firebaseId;

    @SerializedName("timezone")
    private String timezone;

    /**
     * Defaults to true when built through the no-argument constructor, which Gson uses, so a
     * missing key leaves the button shown.
     */
    @SerializedName("show_feed_button")
    private boolean showFeedButton = true;

    /**
     * An int, so the limit cannot go above Integer.MAX_VALUE bytes.
     */
    @SerializedName("upload_limit_in_bytes")
    private int uploadLimitInBytes;

    public FetchUserModel() {}

    /**
     * The order must match writeToParcel field for field, because a Parcel carries no names; a
     * mismatch would read values into the wrong fields.
     */
    protected FetchUserModel(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        units = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        hasSeenWelcomeMessage = in.readByte() != 0;
        welcomeVideoUrl = in.readString();
        showFeedButton = in.readByte() != 0;
        firebaseId = in.readString();
        timezone = in.readString();
        uploadLimitInBytes = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FetchUserModel> CREATOR = new Creator<FetchUserModel>() {
        @Override
        public FetchUserModel createFromParcel(Parcel in) {
            return new FetchUserModel(in);
        }

        @Override
        public FetchUserModel[] newArray(int size) {
            return new FetchUserModel[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Null or exactly "metric" gives METRIC. Any other string gives IMPERIAL, including "imperial"
     * and, because the comparison is case-sensitive, "Metric".
     */
    public MeasurementUnit getUnits() {
        if (units != null && !units.equals("metric")){
            return MeasurementUnit.IMPERIAL;
        }
        return MeasurementUnit.METRIC;
    }

    public String getUnitsText() {
        return units;
    }

    public String getWelcomeVideoUrl() {
        return welcomeVideoUrl;
    }

    public boolean isHasSeenWelcomeMessage() {
        return hasSeenWelcomeMessage;
    }

    public boolean isShowFeedButton() {
        return showFeedButton;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public int getUploadLimitInBytes() {
        return uploadLimitInBytes;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(units);
        // Written as 1 or 0 to match the readByte() != 0 check in the Parcel constructor.
        dest.writeByte((byte) (hasSeenWelcomeMessage ? 1 : 0));
        dest.writeString(welcomeVideoUrl);
        dest.writeByte((byte) (showFeedButton ? 1 : 0));
        dest.writeString(firebaseId);
        dest.writeString(timezone);
        dest.writeInt(uploadLimitInBytes);
    }
}
