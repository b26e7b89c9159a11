/*
 * Bundles the outcome of a workout as plain fields and an optional exercise model, parcelled so it
 * survives being passed as a screen argument. The Parcel constructor and writeToParcel handle the
 * seven fields in one fixed order, and that order is the only link between writer and reader. A
 * field the caller never sets travels as its default: null for strings and the model, 0 for the
 * ids, false for the flag.
 */
package us.obvetra.app.midaZo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

/**
 * Carries a finished workout from workout mode to the result and feedback screens, under the
 * argument key "workoutResultBundleModel". Activated workouts set workoutId, activated programs
 * programId, programName and the completion flag; v2 sets exerciseUID (the program day's week item
 * UID) instead of an exercise model.
 */
public class WorkoutResultBundleModel implements Parcelable {

    /**
     * May be null. writeParcelable and readParcelable carry null through, and reading needs
     * MidaZoExerciseModel's class loader to find the concrete class.
     */
    private MidaZoExerciseModel exerciseModel;
    private String exerciseUID;
    private String midaZoType;
    private int programId;
    private String programName;
    private int workoutId;
    private boolean programCompleted;

    public WorkoutResultBundleModel() { }

    protected WorkoutResultBundleModel(Parcel in) {
        // The order here must match writeToParcel exactly: model, UID, type, programId,
        // programName, workoutId, flag. A Parcel has no field names to fall back on.
        exerciseModel = in.readParcelable(MidaZoExerciseModel.class.getClassLoader());
        exerciseUID = in.readString();
        midaZoType = in.readString();
        programId = in.readInt();
        programName = in.readString();
        workoutId = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        programCompleted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(exerciseModel, flags);
        dest.writeString(exerciseUID);
        dest.writeString(midaZoType);
        dest.writeInt(programId);
        dest.writeString(programName);
        dest.writeInt(workoutId);
        dest.writeByte((byte) (programCompleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances from a Parcel, for example when a restored argument
     * Bundle is read.
     */
    public static final Creator<WorkoutResultBundleModel> CREATOR = new Creator<WorkoutResultBundleModel>() {
        @Override
        public WorkoutResultBundleModel createFromParcel(Parcel in) {
            return new WorkoutResultBundleModel(in);
        }

        @Override
        public WorkoutResultBundleModel[] newArray(int size) {
            return new WorkoutResultBundleModel[size];
        }
    };

    public MidaZoExerciseModel getExerciseModel() {
        return exerciseModel;
    }

    public void setExerciseModel(MidaZoExerciseModel exerciseModel) {
        this.exerciseModel = exerciseModel;
    }

    public String getExerciseUID() {
        return exerciseUID;
    }

    public void setExerciseUID(String exerciseUID) {
        this.exerciseUID = exerciseUID;
    }

    public String getMidaZoType() {
        return midaZoType;
    }

    public void setMidaZoType(String midaZoType) {
        this.midaZoType = midaZoType;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public boolean isProgramCompleted() {
        return programCompleted;
    }

    public void setProgramCompleted(boolean programCompleted) {
        this.programCompleted = programCompleted;
    }
}
