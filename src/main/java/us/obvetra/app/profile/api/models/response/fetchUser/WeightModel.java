/*
 * Carries a weight value and its unit through Gson and between screens as a Parcelable. The double
 * is written first and the unit string second, and the Parcel constructor reads them in that same
 * order.
 */
package us.obvetra.app.profile.api.models.response.fetchUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A body weight picked in a profile picker: the number and its unit.
 */
public class WeightModel implements Parcelable {
    public static final Creator<WeightModel> CREATOR = new Creator<WeightModel>() {
        @Override
        public WeightModel createFromParcel(Parcel in) {
            return new WeightModel(in);
        }

        @Override
        public WeightModel[] newArray(int size) {
            return new WeightModel[size];
        }
    };

    @SerializedName("value")
    private double value;

    /**
     * "kg" (metric) or "lb" (imperial).
     */
    @SerializedName("unit")
    private String unit;

    /**
     * Value stays 0.0 and unit null until Gson or a caller sets them.
     */
    public WeightModel() {
    }

    public WeightModel(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    protected WeightModel(Parcel in) {
        value = in.readDouble();
        // A null unit written by writeString reads back as null here.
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
        // Keep this order in step with the Parcel constructor.
        dest.writeDouble(value);
        dest.writeString(unit);
    }
}
