/*
 * Holds one allergen name, filled by Gson from the "name" key and passed between screens as a
 * Parcelable.
 */
package us.obvetra.app.meal.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An allergen the meal contains; MealModel joins the names for the details screen.
 */
public class AllergenModel implements Parcelable {

    /**
     * Android uses CREATOR to rebuild the object from a Parcel; newArray only allocates the array
     * and leaves each slot null.
     */
    public static final Creator<AllergenModel> CREATOR = new Creator<AllergenModel>() {
        @Override
        public AllergenModel createFromParcel(Parcel in) {
            return new AllergenModel(in);
        }

        @Override
        public AllergenModel[] newArray(int size) {
            return new AllergenModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    public AllergenModel() {
    }

    /**
     * Reads the one string that writeToParcel writes. A null name comes back as null, because
     * writeString and readString both accept null.
     */
    protected AllergenModel(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
