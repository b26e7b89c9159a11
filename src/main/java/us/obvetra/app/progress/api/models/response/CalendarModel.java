/*
 * Marks one calendar date with two flags: whether a workout happened and whether a recipe was
 * logged. Gson fills it from JSON, and Parcelable lets it be passed between screens. The Parcel
 * constructor reads the date and then the two flags in the same order writeToParcel writes them.
 */
package us.obvetra.app.progress.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CalendarModel implements Parcelable {
    @SerializedName("date")
    private String date;
    @SerializedName("workout")
    private boolean isWorkout;
    @SerializedName("recipe")
    private boolean isRecipe;

    protected CalendarModel(Parcel in) {
        date = in.readString();
        // Each flag is one byte: 1 for true, 0 for false, and any non-zero byte reads back as
        // true.
        isWorkout = in.readByte() != 0;
        isRecipe = in.readByte() != 0;
    }

    public static final Creator<CalendarModel> CREATOR = new Creator<CalendarModel>() {
        @Override
        public CalendarModel createFromParcel(Parcel in) {
            return new CalendarModel(in);
        }

        @Override
        public CalendarModel[] newArray(int size) {
            return new CalendarModel[size];
        }
    };

    public String getDate() {
        return date;
    }

    public boolean isWorkout() {
        return isWorkout;
    }

    public boolean isRecipe() {
        return isRecipe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order date, workout, recipe must match the constructor, or the flags would be read into
     * the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeByte((byte) (isWorkout ? 1 : 0));
        dest.writeByte((byte) (isRecipe ? 1 : 0));
    }
}
