package us.obvetra.app.nutritionTask.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.meal.api.models.response.MealModel;

/**
 * One task of a nutrition-plan day, e.g. "Breakfast" with its meal options. The id is what
 * complete, skip and undo send; the uid ties a meal logged from the task's options to the task.
 * status is "pending", "completed" or "skipped".
 */
public class DailyTaskModel {

    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_SKIPPED = "skipped";

    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String UID;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("status")
    private String status;

    @SerializedName("option_title")
    private String optionTitle;

    @SerializedName("meals")
    private List<MealModel> mealModelList;

    public int getId() {
        return id;
    }

    public String getUID() {
        return UID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCompleted() {
        return STATUS_COMPLETED.equals(status);
    }

    public boolean isSkipped() {
        return STATUS_SKIPPED.equals(status);
    }

    /**
     * Neither completed nor skipped.
     */
    public boolean isPending() {
        return !isCompleted() && !isSkipped();
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    /**
     * Never null: a task without meal options gives an empty list.
     */
    public List<MealModel> getMealModelList() {
        return mealModelList != null ? mealModelList : new ArrayList<>();
    }
}
