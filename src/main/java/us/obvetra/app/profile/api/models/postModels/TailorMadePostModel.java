/*
 * Carries the tailor-made plan request both as a Gson body, under the email and type keys, and as
 * a Parcelable so it can pass between screens.
 */
package us.obvetra.app.profile.api.models.postModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the tailor-made plan request: the e-mail the coach answers to and the kind of plan,
 * "workout" or "nutrition".
 */
public class TailorMadePostModel implements Parcelable {
    public static final Parcelable.Creator<TailorMadePostModel> CREATOR = new Parcelable.Creator<TailorMadePostModel>() {
        @Override
        public TailorMadePostModel createFromParcel(Parcel in) {
            return new TailorMadePostModel(in);
        }

        @Override
        public TailorMadePostModel[] newArray(int size) {
            return new TailorMadePostModel[size];
        }
    };

    @SerializedName("email")
    private String email;

    @SerializedName("type")
    private String type;

    public TailorMadePostModel(String email, String type) {
        this.email = email;
        this.type = type;
    }

    /**
     * Must read in the same order writeToParcel writes, email then type; swapping one side would
     * put the e-mail into type.
     */
    protected TailorMadePostModel(Parcel in) {
        email = in.readString();
        type = in.readString();
    }

    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings may be null: Parcel.writeString stores null and readString gives it back as
        // null.
        dest.writeString(email);
        dest.writeString(type);
    }
}
