package us.obvetra.app.core.ui.dialogs.exerciseDetails;

import android.os.Parcel;
import android.os.Parcelable;

import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;

/**
 * Arguments of ExerciseDetailsDialog, under the "exerciseDetailsBundleModel" key. The source says
 * where the details come from: "passedModel" (exerciseDetails is shown as given), "singleWorkout"
 * (the catalog exercise set with setExercise), "activatedWorkout" or "activatedProgram" (the
 * exercise UID within that activated workout or program). The callers name the source either
 * setSource or setMidaZoType; both write the one field.
 */
public class ExerciseDetailsBundleModel implements Parcelable {

    public static final Creator<ExerciseDetailsBundleModel> CREATOR = new Creator<ExerciseDetailsBundleModel>() {
        @Override
        public ExerciseDetailsBundleModel createFromParcel(Parcel in) {
            return new ExerciseDetailsBundleModel(in);
        }

        @Override
        public ExerciseDetailsBundleModel[] newArray(int size) {
            return new ExerciseDetailsBundleModel[size];
        }
    };

    private String source;
    private ExerciseDetailsModel exerciseDetails;
    private int exercise;
    private String exerciseUid;
    private int activatedWorkoutId;
    private int activatedProgramId;
    private boolean locked;

    public ExerciseDetailsBundleModel() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ExerciseDetailsBundleModel(Parcel in) {
        source = in.readString();
        exerciseDetails = in.readParcelable(ExerciseDetailsModel.class.getClassLoader());
        exercise = in.readInt();
        exerciseUid = in.readString();
        activatedWorkoutId = in.readInt();
        activatedProgramId = in.readInt();
        locked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeParcelable(exerciseDetails, flags);
        dest.writeInt(exercise);
        dest.writeString(exerciseUid);
        dest.writeInt(activatedWorkoutId);
        dest.writeInt(activatedProgramId);
        dest.writeByte((byte) (locked ? 1 : 0));
    }

    /**
     * "" when never set, so the dialog's switch on it matches no case instead of failing.
     */
    public String getSource() {
        return source != null ? source : "";
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMidaZoType() {
        return getSource();
    }

    public void setMidaZoType(String midaZoType) {
        this.source = midaZoType;
    }

    public ExerciseDetailsModel getExerciseDetails() {
        return exerciseDetails;
    }

    public void setExerciseDetails(ExerciseDetailsModel exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
    }

    /**
     * The catalog id of the exercise, for the "singleWorkout" source.
     */
    public int getExercise() {
        return exercise;
    }

    public void setExercise(int exercise) {
        this.exercise = exercise;
    }

    /**
     * The exercise's UID within the activated workout or program.
     */
    public String getExerciseId() {
        return exerciseUid;
    }

    public void setExerciseUid(String exerciseUid) {
        this.exerciseUid = exerciseUid;
    }

    public int getActivatedWorkoutId() {
        return activatedWorkoutId;
    }

    public void setActivatedWorkoutId(int activatedWorkoutId) {
        this.activatedWorkoutId = activatedWorkoutId;
    }

    public int getActivatedProgramId() {
        return activatedProgramId;
    }

    public void setActivatedProgramId(int activatedProgramId) {
        this.activatedProgramId = activatedProgramId;
    }

    /**
     * Whether the exercise belongs to content the user has not paid for: the dialog then shows
     * the premium card.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
