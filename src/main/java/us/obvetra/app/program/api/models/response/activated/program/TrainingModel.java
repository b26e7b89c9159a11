package us.obvetra.app.program.api.models.response.activated.program;

import com.google.gson.annotations.SerializedName;

/**
 * The workout planned on a day of an activated program.
 */
public class TrainingModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Minutes.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("muscle_group")
    private String muscleGroup;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The duration in minutes as text, e.g. "45".
     */
    public String getDurationString() {
        return String.valueOf(duration);
    }

    public String getMuscleGroup() {
        return muscleGroup;
    }
}
