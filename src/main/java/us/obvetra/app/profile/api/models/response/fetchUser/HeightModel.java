/*
 * Carries a height value and its unit through Gson and, as a Parcelable, between screens. The
 * Parcel constructor reads a double and then a string, mirroring writeToParcel, so both orders
 * must change together.
 */
package us.obvetra.app.profile.api.models.response.fetchUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A body height picked in a profile picker: the number and its unit.
 */
public class HeightModel implements Parcelable {
    public static final Creator<HeightModel> CREATOR = new Creator<HeightModel>() {
        @Override
        public HeightModel createFromParcel(Parcel in) {
            return new HeightModel(in);
        }

        @Override
        public HeightModel[] newArray(int size) {
            return new HeightModel[size];
        }
    };

    @SerializedName("value")
    private double value;

    /**
     * "cm" (metric) or "in" (imperial).
     */
    @SerializedName("unit")
    private String unit;

    /**
     * Leaves the value at 0.0 and the unit null.
     */
    public HeightModel() {
    }

    public HeightModel(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    protected HeightModel(Parcel in) {
        value = in.readDouble();
        // readString gives back null when null was written, so a missing unit survives the round
        // trip as null.
        unit = in.readString();
    }

    public double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value goes first and the unit second, matching the reading constructor.
        dest.writeDouble(value);
        dest.writeString(unit);
    }
}
