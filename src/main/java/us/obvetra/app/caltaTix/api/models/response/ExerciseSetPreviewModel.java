/*
 * Holds one exercise set of the preview and carries it through a Parcel together with its rounds,
 * each rebuilt through ExerciseRoundPreviewModel.CREATOR. Despite its name, the exercises field
 * holds rounds, read from the JSON key "exercises".
 */
package us.obvetra.app.caltaTix.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One exercise set of the workout preview: its name, how many rounds it runs, whether it is a
 * timed set, and its rounds.
 */
public class ExerciseSetPreviewModel implements Parcelable {

    public static final Creator<ExerciseSetPreviewModel> CREATOR = new Creator<ExerciseSetPreviewModel>() {
        @Override
        public ExerciseSetPreviewModel createFromParcel(Parcel in) {
            return new ExerciseSetPreviewModel(in);
        }

        @Override
        public ExerciseSetPreviewModel[] newArray(int size) {
            return new ExerciseSetPreviewModel[size];
        }
    };

    @SerializedName("name")
    private String name;

    @SerializedName("round_count")
    private int roundCount;

    /**
     * A boolean in the JSON; in the Parcel it travels as one byte.
     */
    @SerializedName("is_type_of_set_time")
    private boolean isTypeOfSetTime;

    @SerializedName("exercises")
    private List<ExerciseRoundPreviewModel> exercises;

    protected ExerciseSetPreviewModel(Parcel in) {
        name = in.readString();
        roundCount = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes 1 for a timed set and 0 otherwise,
        // right after the round count.
        isTypeOfSetTime = in.readByte() != 0;
        exercises = in.createTypedArrayList(ExerciseRoundPreviewModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(roundCount);
        dest.writeByte((byte) (isTypeOfSetTime ? 1 : 0));
        // Written last, so the constructor must read the rounds last.
        dest.writeTypedList(exercises);
    }

    public String getName() {
        return name;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public boolean isTypeOfSetTime() {
        return isTypeOfSetTime;
    }

    /**
     * The set's rounds. Never null.
     */
    public List<ExerciseRoundPreviewModel> getExercises() {
        // Stores the empty list in the field, so a caller may add rounds to the model through the
        // returned list.
        if (exercises == null) {
            exercises = new ArrayList<>();
        }
        return exercises;
    }
}
