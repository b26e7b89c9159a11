package us.obvetra.app.nutrition.api.models.response.activated;

import com.google.gson.annotations.SerializedName;

/**
 * One day of an activated nutrition plan. Its uid selects the day's tasks.
 */
public class NutritionDayModel {

    @SerializedName("uid")
    private String UID;

    @SerializedName("name")
    private String name;

    @SerializedName("is_completed")
    private boolean isCompleted;

    public String getUID() {
        return UID;
    }

    public String getName() {
        return name;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
