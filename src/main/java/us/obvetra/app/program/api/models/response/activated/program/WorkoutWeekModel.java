package us.obvetra.app.program.api.models.response.activated.program;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One week of an activated program's schedule, its days in order (day 1 first).
 */
public class WorkoutWeekModel {
    @SerializedName("name")
    private String name;
    @SerializedName("days")
    private List<WorkoutDayModel> dayModelList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<WorkoutDayModel> getDayModelList() {
        return dayModelList != null ? dayModelList : new ArrayList<>();
    }
}
