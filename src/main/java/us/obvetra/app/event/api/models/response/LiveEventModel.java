/*
 * Holds one live event as parsed from JSON by Gson under the SerializedName keys, and passes it
 * between Android components as a Parcelable. Beyond plain getters it derives display values: the
 * seats left, whether a seat can still be taken, a start date formatted by DateFormatHelper, and
 * slash-joined names of the muscle groups, exercise environments and levels. The Parcel
 * constructor and writeToParcel share one field order, with each boolean stored as a single byte.
 */
package us.obvetra.app.event.api.models.response;

import utils.DateFormatHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.core.api.models.response.ExerciseEnvironmentModel;
import us.obvetra.app.core.api.models.response.ImageModel;
import us.obvetra.app.core.api.models.response.LevelModel;
import us.obvetra.app.core.api.models.response.MuscleGroupModel;

public class LiveEventModel implements Parcelable {

    public static final Creator<LiveEventModel> CREATOR = new Creator<LiveEventModel>() {
        @Override
        public LiveEventModel createFromParcel(Parcel in) {
            return new LiveEventModel(in);
        }

        @Override
        public LiveEventModel[] newArray(int size) {
            return new LiveEventModel[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("location")
    private String location;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("duration_in_minutes")
    private int durationInMinutes;
    @SerializedName("max_people_capacity")
    private int maxPeopleCapacity;
    @SerializedName("number_of_people_joined")
    private int numberOfPeopleJoined;
    @SerializedName("is_free")
    private boolean isFree;
    @SerializedName("joined")
    private boolean joined;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("stream_url")
    private String streamUrl;
    @SerializedName("muscle_groups")
    private List<MuscleGroupModel> muscleGroups = new ArrayList<>();
    @SerializedName("exercise_environments")
    private List<ExerciseEnvironmentModel> exerciseEnvironments = new ArrayList<>();
    @SerializedName("levels")
    private List<LevelModel> levelModels = new ArrayList<>();
    @SerializedName("image")
    private ImageModel image;
    @SerializedName("is_ready")
    private boolean isReady;
    @SerializedName("has_ended")
    private boolean hasEnded;
    @SerializedName("can_participate")
    private boolean canParticipate;
    /**
     * Mirrors writeToParcel step by step: ints and strings first, then the five flags, then the
     * three lists and the image. A change to the order on one side must be made on the other as
     * well.
     */
    protected LiveEventModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        location = in.readString();
        startDate = in.readString();
        durationInMinutes = in.readInt();
        maxPeopleCapacity = in.readInt();
        numberOfPeopleJoined = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        isFree = in.readByte() != 0;
        joined = in.readByte() != 0;
        imageUrl = in.readString();
        streamUrl = in.readString();
        isReady = in.readByte() != 0;
        hasEnded = in.readByte() != 0;
        canParticipate = in.readByte() != 0;
        // readList appends to the list already held, which here is the empty one from the field
        // initializer.
        in.readList(muscleGroups, MuscleGroupModel.class.getClassLoader());
        in.readList(exerciseEnvironments, ExerciseEnvironmentModel.class.getClassLoader());
        in.readList(levelModels, LevelModel.class.getClassLoader());
        // readValue reads the type tag that writeValue stored, so a null image comes back as null.
        image = (ImageModel) in.readValue(ImageModel.class.getClassLoader());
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
        dest.writeString(location);
        dest.writeString(startDate);
        dest.writeInt(durationInMinutes);
        dest.writeInt(maxPeopleCapacity);
        dest.writeInt(numberOfPeopleJoined);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeByte((byte) (joined ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(streamUrl);
        dest.writeByte((byte) (isReady ? 1 : 0));
        dest.writeByte((byte) (hasEnded ? 1 : 0));
        dest.writeByte((byte) (canParticipate ? 1 : 0));
        dest.writeList(muscleGroups);
        dest.writeList(exerciseEnvironments);
        dest.writeList(levelModels);
        dest.writeValue(image);
    }

    public String getDescription() {
        return description;
    }

    public int getDurationInMinutes() {
        return durationInMinutes;
    }

    public List<ExerciseEnvironmentModel> getExerciseEnvironments() {
        return exerciseEnvironments;
    }

    /**
     * Joins the environment names with " / " between them but never after the last one. For names
     * A, B and C the result is "A / B / C", and an empty list gives an empty string.
     */
    public String getExerciseEnvironmentsText() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < exerciseEnvironments.size(); i++) {
            builder.append(exerciseEnvironments.get(i).getName());
            if (i + 1 < exerciseEnvironments.size()) {
                builder.append(" / ");
            }
        }
        return builder.toString();
    }

    /**
     * Any handling of a null or unparseable startDate is left to DateFormatHelper.formatDate.
     */
    public String getFormattedDate() {
        return DateFormatHelper.formatDate(startDate);
    }

    public int getId() {
        return id;
    }

    public ImageModel getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the free seats. With a capacity of 20 and 15 joined it returns 5, and it goes
     * negative if more people joined than the capacity allows.
     */
    public int getLeftNumber() {
        return maxPeopleCapacity - numberOfPeopleJoined;
    }

    public List<LevelModel> getLevelModels() {
        return levelModels;
    }

    /**
     * Uses the same joining rule as getExerciseEnvironmentsText, applied to level names.
     */
    public String getLevelModelsText() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < levelModels.size(); i++) {
            builder.append(levelModels.get(i).getName());
            if (i + 1 < levelModels.size()) {
                builder.append(" / ");
            }
        }
        return builder.toString();
    }

    public String getLocation() {
        return location;
    }

    public int getMaxPeopleCapacity() {
        return maxPeopleCapacity;
    }

    public List<MuscleGroupModel> getMuscleGroups() {
        return muscleGroups;
    }

    /**
     * Uses the same joining rule as getExerciseEnvironmentsText, applied to muscle group names.
     */
    public String getMuscleGroupsText() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < muscleGroups.size(); i++) {
            builder.append(muscleGroups.get(i).getName());
            if (i + 1 < muscleGroups.size()) {
                builder.append(" / ");
            }
        }
        return builder.toString();
    }

    public String getName() {
        return name;
    }

    public int getNumberOfPeopleJoined() {
        return numberOfPeopleJoined;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    /**
     * True only while a seat is left and the user has not joined. With a capacity of 10, 9 joined
     * and joined false it is true; at 10 joined, or once joined is true, it is false.
     */
    public boolean isAvailable() {
        return numberOfPeopleJoined < maxPeopleCapacity && !joined;
    }

    public boolean isCanParticipate() {
        return canParticipate;
    }

    public boolean isEnded() {
        return hasEnded;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isReady() {
        return isReady;
    }
}
