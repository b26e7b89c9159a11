/*
 * Describes one training program from the API: its name, level, length, schedule, expected
 * results, pricing and activation state. Gson fills it from JSON, and Parcelable lets it travel
 * between screens in Intents and Bundles. Parcel reading and writing must keep the same field
 * order; the constructor and writeToParcel mirror each other line for line. It is also passed
 * around as a ProgramCardItem.
 */
package us.obvetra.app.program.api.models.response.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.core.api.models.response.ScheduleModel;
import us.obvetra.app.program.api.models.response.programDetails.ProgramDetailsDetailsModel;

public class ProgramModel implements Parcelable, adapters.ProgramCardItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("workout_days_per_week")
    private int workoutDaysPerWeek;
    @SerializedName("level")
    private String level;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("program_length_in_weeks")
    private int programLengthInWeek;
    @SerializedName("is_free")
    private boolean isFree;
    @SerializedName("is_activated")
    private boolean isActivated;
    @SerializedName("details")
    private ProgramDetailsDetailsModel details;
    @SerializedName("description")
    private String description;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("expected_results")
    private List<String> expectedResults;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever list it reads.
     */
    @SerializedName("plan_schedule")
    private List<ScheduleModel> planScheduleModels = new ArrayList<>();
    /**
     * Kept as text, not a boolean, exactly as the JSON value is read.
     */
    @SerializedName("can_activate")
    private String canActivate;
    /**
     * An Integer, not an int, so "no activated program" can be kept as null; this is why it needs
     * a presence byte in the parcel.
     */
    @SerializedName("activated_program_id")
    private Integer activatedProgramId;
    @SerializedName("is_coming_soon")
    private boolean isComingSoon;

    /**
     * Reads fields in the exact order writeToParcel writes them; moving or dropping one line here
     * without the matching write would shift every later value.
     */
    protected ProgramModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        workoutDaysPerWeek = in.readInt();
        level = in.readString();
        imageUrl = in.readString();
        programLengthInWeek = in.readInt();
        // Booleans go through the parcel as one byte each: 1 for true and 0 for false, so any
        // non-zero byte reads as true.
        isFree = in.readByte() != 0;
        isActivated = in.readByte() != 0;
        details = in.readParcelable(ProgramDetailsDetailsModel.class.getClassLoader());
        description = in.readString();
        videoUrl = in.readString();
        expectedResults = in.createStringArrayList();
        planScheduleModels = in.createTypedArrayList(ScheduleModel.CREATOR);
        canActivate = in.readString();
        // Reads the presence byte first: 0 means null and no int follows; otherwise the next int
        // is the id. For example, an id of 42 is stored as byte 1 then int 42.
        activatedProgramId = in.readByte() == 0 ? null : in.readInt();
        isComingSoon = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; Parcelable
     * classes need this field.
     */
    public static final Creator<ProgramModel> CREATOR = new Creator<ProgramModel>() {
        @Override
        public ProgramModel createFromParcel(Parcel in) {
            return new ProgramModel(in);
        }

        @Override
        public ProgramModel[] newArray(int size) {
            return new ProgramModel[size];
        }
    };

    public String getCanActivate() {
        return canActivate;
    }

    public Integer getActivatedProgramId() {
        return activatedProgramId;
    }

    public boolean isActivated() {
        return isActivated;
    }

    /**
     * Changes only this local copy, for example after activating a program on screen; nothing is
     * sent anywhere from here.
     */
    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public ProgramDetailsDetailsModel getDetails() {
        return details;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getExpectedResults() {
        return expectedResults;
    }

    public List<ScheduleModel> getPlanScheduleModels() {
        return planScheduleModels;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWorkoutDaysPerWeek() {
        return workoutDaysPerWeek;
    }

    public String getLevel() {
        return level;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProgramLengthInWeek() {
        return programLengthInWeek;
    }

    public boolean isComingSoon() {
        return isComingSoon;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(workoutDaysPerWeek);
        dest.writeString(level);
        dest.writeString(imageUrl);
        dest.writeInt(programLengthInWeek);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeByte((byte) (isActivated ? 1 : 0));
        dest.writeParcelable(details, flags);
        dest.writeString(description);
        dest.writeString(videoUrl);
        dest.writeStringList(expectedResults);
        dest.writeTypedList(planScheduleModels);
        dest.writeString(canActivate);
        // Writes a marker byte before the nullable id so the reader knows whether an int follows:
        // null writes only 0, and any value writes 1 and then the int.
        if (activatedProgramId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(activatedProgramId);
        }
        dest.writeByte((byte) (isComingSoon ? 1 : 0));
    }
}
