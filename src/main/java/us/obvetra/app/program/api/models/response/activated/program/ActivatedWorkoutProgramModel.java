/*
 * Gson fills the fields from the activated-program JSON. The list initializer only survives when
 * the key is absent, because an explicit JSON null overwrites it, so the getters guard against
 * null. setCurrentDay is the only way the model changes after parsing.
 */
package us.obvetra.app.program.api.models.response.activated.program;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A workout program the user has activated: its weekly schedule, where the user is in it (both
 * 1-based) and the program it was activated from.
 */
public class ActivatedWorkoutProgramModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("is_locked")
    private boolean isLocked;
    @SerializedName("source_program_id")
    private int sourceProgramId;
    @SerializedName("current_week")
    private int currentWeek;
    @SerializedName("current_day")
    private int currentDay;
    /**
     * Given "plan_schedule": null, Gson sets this field to null despite the initializer.
     */
    @SerializedName("plan_schedule")
    private List<WorkoutWeekModel> planSchedule = new ArrayList<>();
    @SerializedName("progress")
    private ActivatedProgramProgressModel progressModel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public int getSourceProgramId() {
        return sourceProgramId;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    /**
     * The only setter, and it changes currentDay alone.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public List<WorkoutWeekModel> getPlanSchedule() {
        // When the field is set, callers get the model's own list. The fallback is a fresh list
        // each call, so adding to it leaves the model unchanged.
        return planSchedule != null ? planSchedule : new ArrayList<>();
    }

    public ActivatedProgramProgressModel getProgressModel() {
        // The fallback is a new object whose current and max are both 0.
        return progressModel != null ? progressModel : new ActivatedProgramProgressModel();
    }
}
