package us.obvetra.app.nutritionTask.api.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the daily-tasks screen needs to open one day of an activated nutrition plan: the activated
 * plan's id, the day's uid, the 1-based week and day numbers for the toolbar, the title shown above
 * the tasks and whether the tasks can be checked (only on the current day).
 */
public class NutritionDetailsBundleModel implements Parcelable {

    public static final Creator<NutritionDetailsBundleModel> CREATOR = new Creator<NutritionDetailsBundleModel>() {
        @Override
        public NutritionDetailsBundleModel createFromParcel(Parcel in) {
            return new NutritionDetailsBundleModel(in);
        }

        @Override
        public NutritionDetailsBundleModel[] newArray(int size) {
            return new NutritionDetailsBundleModel[size];
        }
    };

    private int programId;
    private String dayUID;
    private int weekIndex;
    private int dayIndex;
    private String taskTitle;
    private boolean interactive;

    public NutritionDetailsBundleModel(int programId, String dayUID, int weekIndex, int dayIndex,
                                       String taskTitle, boolean interactive) {
        this.programId = programId;
        this.dayUID = dayUID;
        this.weekIndex = weekIndex;
        this.dayIndex = dayIndex;
        this.taskTitle = taskTitle;
        this.interactive = interactive;
    }

    protected NutritionDetailsBundleModel(Parcel in) {
        programId = in.readInt();
        dayUID = in.readString();
        weekIndex = in.readInt();
        dayIndex = in.readInt();
        taskTitle = in.readString();
        interactive = in.readByte() != 0;
    }

    public int getProgramId() {
        return programId;
    }

    public String getDayUID() {
        return dayUID;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public boolean isInteractive() {
        return interactive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(programId);
        dest.writeString(dayUID);
        dest.writeInt(weekIndex);
        dest.writeInt(dayIndex);
        dest.writeString(taskTitle);
        dest.writeByte((byte) (interactive ? 1 : 0));
    }
}
