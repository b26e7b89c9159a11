package us.obvetra.app.midaZo.api.models.response.nextExercise;

import com.google.gson.annotations.SerializedName;

/**
 * Position of the current exercise within its set: exercise {@code current} of {@code max}.
 */
public class ExerciseProgressModel {

    @SerializedName("current")
    private int current;

    @SerializedName("max")
    private int max;

    public int getCurrent() {
        return current;
    }

    public int getMax() {
        return max;
    }
}
