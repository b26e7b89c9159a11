/*
 * Collects a partial user update. Callers start from the empty constructor, set only the fields
 * that change, and send the object as the Gson body with the SerializedName keys. The same object
 * can travel as a Parcelable, whose read and write handle the five strings in one fixed order.
 */
package us.obvetra.app.profile.api.models.postModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the user update. Callers set only what changes; Gson leaves null fields out of the JSON,
 * and the server keeps the values it is not sent.
 */
public class UpdateUserPostModel implements Parcelable {
    public static final Parcelable.Creator<UpdateUserPostModel> CREATOR = new Parcelable.Creator<UpdateUserPostModel>() {
        @Override
        public UpdateUserPostModel createFromParcel(Parcel in) {
            return new UpdateUserPostModel(in);
        }

        @Override
        public UpdateUserPostModel[] newArray(int size) {
            return new UpdateUserPostModel[size];
        }
    };

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * "metric" or "imperial", as FetchUserModel's metric_unit.
     */
    @SerializedName("units")
    private String units;

    @SerializedName("timezone")
    private String timezone;

    /**
     * When this is null, firebase_id is left out of the body, as with every other field here.
     */
    @SerializedName("firebase_id")
    private String firebaseId;

    /**
     * Leaves all five fields null, so an object sent without any setter calls changes nothing on
     * the server.
     */
    public UpdateUserPostModel() {
    }

    /**
     * The order must match writeToParcel: first name, last name, units, timezone, firebase id. A
     * field added to one side must be added at the same place on the other.
     */
    protected UpdateUserPostModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        units = in.readString();
        timezone = in.readString();
        firebaseId = in.readString();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings round-trip as null, so an unset field stays unset after parceling.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(units);
        dest.writeString(timezone);
        dest.writeString(firebaseId);
    }
}
