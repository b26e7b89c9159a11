/*
 * Carries the arguments for the workout details screen as a Parcelable, built with setters and
 * read back through getters. writeToParcel and the parcel constructor list the ten fields in the
 * same order, which is not declaration order: canStart comes third and isSingleWorkoutActivated
 * sixth. Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
 * as true.
 */
package us.obvetra.app.singleWorkout.api.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable arguments for WorkoutDetailsActivity, passed under the "midaZoData" extra.
 * Fields that are never set stay 0, false or null.
 */
public class WorkoutDetailsBundleModel implements Parcelable {
    private int activatedProgramId;
    private int workoutId;
    private String weekItemUID;
    private String midaZoType;
    private int activatedWorkoutId;
    private String programName;
    private int currentWeek;
    private int currentDay;
    private boolean canStart;
    private boolean isSingleWorkoutActivated;


    /**
     * The Android framework uses this to rebuild instances from a parcel; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<WorkoutDetailsBundleModel> CREATOR = new Parcelable
            .Creator<WorkoutDetailsBundleModel>() {
        @Override
        public WorkoutDetailsBundleModel createFromParcel(Parcel source) {
            return new WorkoutDetailsBundleModel(source);
        }

        @Override
        public WorkoutDetailsBundleModel[] newArray(int size) {
            return new WorkoutDetailsBundleModel[size];
        }
    };


    /**
     * Leaves every field at its default so callers set only what they need; SingleWorkoutActivity,
     * for example, sets only the type, workout id and canStart.
     */
    public WorkoutDetailsBundleModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go in at the same position
     * in both methods, or every later value is read from the wrong slot.
     */
    protected WorkoutDetailsBundleModel(Parcel in) {
        this.activatedProgramId = in.readInt();
        this.workoutId = in.readInt();
        this.canStart = in.readByte() != 0;
        // A null string written by writeString reads back as null.
        this.weekItemUID = in.readString();
        this.midaZoType = in.readString();
        this.isSingleWorkoutActivated = in.readByte() != 0;
        this.activatedWorkoutId = in.readInt();
        this.programName = in.readString();
        this.currentWeek = in.readInt();
        this.currentDay = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activatedProgramId);
        dest.writeInt(this.workoutId);
        dest.writeByte(this.canStart ? (byte) 1 : (byte) 0);
        dest.writeString(this.weekItemUID);
        dest.writeString(this.midaZoType);
        dest.writeByte(this.isSingleWorkoutActivated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.activatedWorkoutId);
        dest.writeString(this.programName);
        dest.writeInt(this.currentWeek);
        dest.writeInt(this.currentDay);
    }

    public int getActivatedProgramId() {
        return activatedProgramId;
    }

    public void setActivatedProgramId(int activatedProgramId) {
        this.activatedProgramId = activatedProgramId;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public boolean isCanStart() {
        return canStart;
    }

    public void setCanStart(boolean canStart) {
        this.canStart = canStart;
    }

    public String getWeekItemUID() {
        return weekItemUID;
    }

    public void setWeekItemUID(String weekItemUID) {
        this.weekItemUID = weekItemUID;
    }

    public String getMidaZoType() {
        return midaZoType;
    }

    public void setMidaZoType(String midaZoType) {
        this.midaZoType = midaZoType;
    }

    public boolean isSingleWorkoutActivated() {
        return isSingleWorkoutActivated;
    }

    public void setSingleWorkoutActivated(boolean singleWorkoutActivated) {
        isSingleWorkoutActivated = singleWorkoutActivated;
    }

    public int getActivatedWorkoutId() {
        return activatedWorkoutId;
    }

    public void setActivatedWorkoutId(int activatedWorkoutId) {
        this.activatedWorkoutId = activatedWorkoutId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }
}
