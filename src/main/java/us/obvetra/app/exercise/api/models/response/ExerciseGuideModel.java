/*
 * Holds one guide step as Gson fills it from "text" and "order". It is carried across a Parcel
 * through CREATOR, which calls the Parcel constructor.
 */
package us.obvetra.app.exercise.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One step of an exercise's guide: its text and its place (from 1) in the guide.
 */
public class ExerciseGuideModel implements Parcelable {

    public static final Creator<ExerciseGuideModel> CREATOR = new Creator<ExerciseGuideModel>() {
        @Override
        public ExerciseGuideModel createFromParcel(Parcel in) {
            return new ExerciseGuideModel(in);
        }

        @Override
        public ExerciseGuideModel[] newArray(int size) {
            return new ExerciseGuideModel[size];
        }
    };

    @SerializedName("text")
    private String text;

    @SerializedName("order")
    private int order;

    public ExerciseGuideModel(String text, int order) {
        this.text = text;
        this.order = order;
    }

    /**
     * Reads the text and then the order, in the same order writeToParcel writes them. Changing one
     * side without the other shifts the fields.
     */
    protected ExerciseGuideModel(Parcel in) {
        text = in.readString();
        order = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(order);
    }

    public String getText() {
        return text;
    }

    /**
     * CustomGuideView.setData sorts the steps by this value before numbering them, so the order of
     * the list as received does not decide the order shown.
     */
    public int getOrder() {
        return order;
    }
}
