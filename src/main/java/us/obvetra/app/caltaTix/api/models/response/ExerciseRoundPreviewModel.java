/*
 * Holds one round of the preview and carries it through a Parcel, with its exercises written and
 * read as a typed list whose items rebuild through ExerciseItemPreviewModel.CREATOR.
 */
package us.obvetra.app.caltaTix.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One round of an exercise set in the workout preview, with its exercises in order.
 */
public class ExerciseRoundPreviewModel implements Parcelable {

    public static final Creator<ExerciseRoundPreviewModel> CREATOR = new Creator<ExerciseRoundPreviewModel>() {
        @Override
        public ExerciseRoundPreviewModel createFromParcel(Parcel in) {
            return new ExerciseRoundPreviewModel(in);
        }

        @Override
        public ExerciseRoundPreviewModel[] newArray(int size) {
            return new ExerciseRoundPreviewModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    @SerializedName("exercises")
    private List<ExerciseItemPreviewModel> exercises;

    protected ExerciseRoundPreviewModel(Parcel in) {
        name = in.readString();
        // Must follow the name, as in writeToParcel; a list written as null comes back as null,
        // which getExercises then turns into an empty list.
        exercises = in.createTypedArrayList(ExerciseItemPreviewModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(exercises);
    }

    public String getName() {
        return name;
    }

    /**
     * Never null: a round the server sends without exercises has an empty list.
     */
    public List<ExerciseItemPreviewModel> getExercises() {
        // The empty list is stored in the field, so later calls and any changes to the returned
        // list share it.
        if (exercises == null) {
            exercises = new ArrayList<>();
        }
        return exercises;
    }
}
