package us.obvetra.app.midaZo.api.models.response.nextExercise;

import com.google.gson.annotations.SerializedName;

/**
 * Progress through the whole workout: {@code current} steps done of {@code max}. Drives the
 * workout-mode progress bar.
 */
public class WorkoutProgressModel {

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
