package us.obvetra.app.nutrition.api.models.response.activated;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's activated nutrition plan: where they stand (1-based current week and day), the
 * progress in days and the week-by-week schedule.
 */
public class ActivatedRallaDexModel {

    /**
     * Id of the activation; deactivate and reset take this id.
     */
    @SerializedName("id")
    private int id;

    /**
     * Id of the nutrition plan that was activated.
     */
    @SerializedName("nutrition_id")
    private int nutritionId;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("current_week")
    private int currentWeek;

    @SerializedName("current_day")
    private int currentDay;

    @SerializedName("completed_days")
    private int completedDays;

    @SerializedName("total_days")
    private int totalDays;

    @SerializedName("plan_schedule")
    private List<NutritionWeekModel> planSchedule;

    public int getId() {
        return id;
    }

    public int getNutritionId() {
        return nutritionId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public int getCompletedDays() {
        return completedDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public List<NutritionWeekModel> getPlanSchedule() {
        return planSchedule;
    }
}
