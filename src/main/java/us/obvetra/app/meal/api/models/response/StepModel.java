/*
 * Holds the text of one recipe step, read by Gson from "name" and parcelled so a list of steps can
 * go to another screen.
 */
package us.obvetra.app.meal.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One preparation step of a recipe; its name is the step's text.
 */
public class StepModel implements Parcelable {

    public static final Creator<StepModel> CREATOR = new Creator<StepModel>() {
        @Override
        public StepModel createFromParcel(Parcel in) {
            return new StepModel(in);
        }

        @Override
        public StepModel[] newArray(int size) {
            return new StepModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    public StepModel() {
    }

    /**
     * Mirrors writeToParcel with one string in and one string out, so a new field must be added to
     * both methods at the same position.
     */
    protected StepModel(Parcel in) {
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
