/*
 * Carries one exercise of the preview from the server's JSON, which Gson fills by the serialized
 * names, to another Android component in a Parcel. The Parcel constructor and writeToParcel must
 * handle the seven fields in the same order and with the same types, since a Parcel holds no field
 * names.
 */
package us.obvetra.app.caltaTix.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One exercise of a round in the workout preview: its catalog id (which the exercise details
 * dialog loads), name, picture and targets. Targets the exercise does not use are 0.
 */
public class ExerciseItemPreviewModel implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild the object from a Parcel; it
     * only delegates to the protected constructor.
     */
    public static final Creator<ExerciseItemPreviewModel> CREATOR = new Creator<ExerciseItemPreviewModel>() {
        @Override
        public ExerciseItemPreviewModel createFromParcel(Parcel in) {
            return new ExerciseItemPreviewModel(in);
        }

        @Override
        public ExerciseItemPreviewModel[] newArray(int size) {
            return new ExerciseItemPreviewModel[size];
        }
    };

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("number_of_reps")
    private int numberOfReps;

    @SerializedName("strength_percentage")
    private int strengthPercentage;

    @SerializedName("time_in_seconds")
    private int timeInSeconds;

    @SerializedName("weight_in_kilograms")
    private double weightInKilograms;

    /**
     * Reads back in exactly the order writeToParcel wrote: id, name, picture, reps, strength,
     * seconds, then the weight as a double; adding a field means adding it at the same spot in
     * both methods.
     */
    protected ExerciseItemPreviewModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        numberOfReps = in.readInt();
        strengthPercentage = in.readInt();
        timeInSeconds = in.readInt();
        weightInKilograms = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(numberOfReps);
        dest.writeInt(strengthPercentage);
        dest.writeInt(timeInSeconds);
        dest.writeDouble(weightInKilograms);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNumberOfReps() {
        return numberOfReps;
    }

    public int getStrengthPercentage() {
        return strengthPercentage;
    }

    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    public double getWeightInKilograms() {
        return weightInKilograms;
    }
}
