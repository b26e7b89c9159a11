/*
 * Holds one diet name from the server's "name" key and lets it travel in a Bundle or Intent as a
 * Parcelable.
 */
package us.obvetra.app.meal.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A diet the meal fits (e.g. "Vegan"); MealModel joins the names for the details screen.
 */
public class DietModel implements Parcelable {

    public static final Creator<DietModel> CREATOR = new Creator<DietModel>() {
        @Override
        public DietModel createFromParcel(Parcel in) {
            return new DietModel(in);
        }

        @Override
        public DietModel[] newArray(int size) {
            return new DietModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    public DietModel() {
    }

    /**
     * Must read fields in the same order that writeToParcel writes them. With one string the order
     * cannot go wrong, but any new field has to be added to both methods.
     */
    protected DietModel(Parcel in) {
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
