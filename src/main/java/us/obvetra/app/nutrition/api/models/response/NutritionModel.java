/*
 * Holds one nutrition program as parsed from JSON by Gson, which fills each private field from the
 * key in its @SerializedName annotation. The class only exposes getters, with no setters.
 * getExpectedResultStringList derives a plain list of descriptions from the parsed
 * expected_results entries.
 */
package us.obvetra.app.nutrition.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.core.api.models.response.ScheduleModel;

public class NutritionModel {

    /**
     * Boxed Integer, so an absent or null key stays null instead of becoming 0.
     */
    @SerializedName("activated_program_id")
    private Integer activatedProgramId;

    /**
     * Kept as the raw string from the JSON rather than a boolean.
     */
    @SerializedName("can_activate")
    private String canActivate;

    @SerializedName("description")
    private String description;

    @SerializedName("diet")
    private String diet;

    @SerializedName("expected_results")
    private List<ExpectedResultModel> expectedResultModelList;

    @SerializedName("goal")
    private String goal;

    /**
     * Primitive fields such as this one fall back to 0 or false when their key is missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("is_activated")
    private boolean isActivated;

    @SerializedName("is_free")
    private boolean isFree;

    @SerializedName("meals_per_day")
    private int mealsPerDay;

    @SerializedName("name")
    private String name;

    @SerializedName("program_length")
    private int programLength;

    @SerializedName("plan_schedule")
    private List<ScheduleModel> scheduleModels;

    @SerializedName("video_url")
    private String videoUrl;

    public Integer getActivatedProgramId() {
        return activatedProgramId;
    }

    public String getCanActivate() {
        return canActivate;
    }

    public String getDescription() {
        return description;
    }

    public String getDiet() {
        return diet;
    }

    public List<ExpectedResultModel> getExpectedResultModelList() {
        return expectedResultModelList;
    }

    /**
     * Builds a new list on each call, one description per expected result and in the same order.
     * Requires expected_results to have been present, since the loop reads the list without a null
     * check; an empty array gives an empty list.
     */
    public List<String> getExpectedResultStringList() {
        List<String> stringList = new ArrayList<>();
        for (ExpectedResultModel expectedResultModel : expectedResultModelList) {
            stringList.add(expectedResultModel.getDescription());
        }
        return stringList;
    }

    public String getGoal() {
        return goal;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMealsPerDay() {
        return mealsPerDay;
    }

    public String getName() {
        return name;
    }

    public int getProgramLength() {
        return programLength;
    }

    public List<ScheduleModel> getScheduleModels() {
        return scheduleModels;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public boolean isFree() {
        return isFree;
    }


}
