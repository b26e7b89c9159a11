/*
 * Holds one exercise's details, either parsed by Gson from the SerializedName keys or built
 * directly, and passes them between Android components as a Parcelable. Its two list getters
 * replace a missing list with a stored empty one, so callers can iterate without null checks.
 */
package us.obvetra.app.exercise.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailsModel implements Parcelable {

    public static final Creator<ExerciseDetailsModel> CREATOR = new Creator<ExerciseDetailsModel>() {
        @Override
        public ExerciseDetailsModel createFromParcel(Parcel in) {
            return new ExerciseDetailsModel(in);
        }

        @Override
        public ExerciseDetailsModel[] newArray(int size) {
            return new ExerciseDetailsModel[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("muscle_groups")
    private List<ExerciseMuscleGroupData> muscleGroupList;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("exercise_guide")
    private List<ExerciseGuideModel> guideList;
    @SerializedName("is_free")
    private boolean isFree;

    /**
     * Reads the same eight fields, in the same order, that writeToParcel writes.
     */
    public ExerciseDetailsModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        // The flag sits fourth in the Parcel, after the id and the two strings, matching
        // writeToParcel. A nonzero byte reads as true.
        isFree = in.readByte() != 0;
        imageUrl = in.readString();
        videoUrl = in.readString();
        // Each typed list is rebuilt with its element CREATOR, pairing with writeTypedList. A null
        // list written there comes back as null, and the getters then turn it into an empty list.
        muscleGroupList = in.createTypedArrayList(ExerciseMuscleGroupData.CREATOR);
        guideList = in.createTypedArrayList(ExerciseGuideModel.CREATOR);
    }

    /**
     * Sets only the display fields, so id stays 0 and isFree stays false, and both are written
     * that way to a Parcel.
     */
    public ExerciseDetailsModel(String name,
                                String description,
                                String videoUrl,
                                String imageUrl,
                                List<ExerciseGuideModel> guideList,
                                List<ExerciseMuscleGroupData> muscleGroupList) {
        this.name = name;
        this.description = description;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.guideList = guideList;
        this.muscleGroupList = muscleGroupList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeTypedList(muscleGroupList);
        dest.writeTypedList(guideList);
    }

    public String getDescription() {
        return description;
    }

    /**
     * Never null: absent steps read as an empty guide.
     */
    public List<ExerciseGuideModel> getGuideList() {
        if (guideList == null) {
            // The new list is kept in the field, so later calls, edits made through it and
            // writeToParcel all see the same list.
            guideList = new ArrayList<>();
        }
        return guideList;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Never null: absent muscle groups read as none.
     */
    public List<ExerciseMuscleGroupData> getMuscleGroupList() {
        if (muscleGroupList == null) {
            // Uses the same lazy replacement as getGuideList, applied to muscle groups.
            muscleGroupList = new ArrayList<>();
        }
        return muscleGroupList;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isFree() {
        return isFree;
    }
}
