package us.obvetra.app.nutrition.api.models.response.activated;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One week of an activated nutrition plan with its days in order.
 */
public class NutritionWeekModel {

    @SerializedName("name")
    private String name;

    @SerializedName("days")
    private List<NutritionDayModel> days;

    public String getName() {
        return name;
    }

    public List<NutritionDayModel> getDays() {
        return days;
    }
}
