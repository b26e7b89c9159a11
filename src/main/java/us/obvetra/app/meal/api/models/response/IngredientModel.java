/*
 * Holds one ingredient's name, per-serving quantity and unit as Gson reads them, and parcels the
 * three fields so they can be passed between screens.
 */
package us.obvetra.app.meal.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One ingredient of a recipe for a single serving, e.g. name "Oats", quantity 150, unit "g". The
 * details screen multiplies the quantity by the chosen number of servings.
 */
public class IngredientModel implements Parcelable {

    public static final Creator<IngredientModel> CREATOR = new Creator<IngredientModel>() {
        @Override
        public IngredientModel createFromParcel(Parcel in) {
            return new IngredientModel(in);
        }

        @Override
        public IngredientModel[] newArray(int size) {
            return new IngredientModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    /**
     * A double, so a fractional amount such as 0.5 keeps its precision; a missing key leaves 0.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("unit")
    private String unit;

    public IngredientModel() {
    }

    /**
     * Reads name, quantity and unit in exactly the order writeToParcel writes them. Swapping any
     * two would misread the Parcel, for example by taking the double from where a string was
     * written.
     */
    protected IngredientModel(Parcel in) {
        name = in.readString();
        quantity = in.readDouble();
        unit = in.readString();
    }

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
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
        dest.writeString(name);
        dest.writeDouble(quantity);
        dest.writeString(unit);
    }
}
