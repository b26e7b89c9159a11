package us.obvetra.app.meal.api.models.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a meal log: which meal, on which day (yyyy-MM-dd), in which meal group and for how many
 * servings. task_uid and program_id are sent only when the meal is logged from a nutrition-plan
 * task; Gson leaves the null fields out.
 */
public class LogMealPostModel {

    @SerializedName("meal_id")
    private int mealId;

    @SerializedName("date")
    private String date;

    @SerializedName("meal_group_id")
    private int mealGroupId;

    @SerializedName("number_of_servings")
    private int numberOfServings;

    @SerializedName("task_uid")
    private String taskUid;

    @SerializedName("program_id")
    private Integer programId;

    public LogMealPostModel(int mealId, String date, int mealGroupId, int numberOfServings) {
        this.mealId = mealId;
        this.date = date;
        this.mealGroupId = mealGroupId;
        this.numberOfServings = numberOfServings;
    }

    public int getMealId() {
        return mealId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMealGroupId() {
        return mealGroupId;
    }

    public void setMealGroupId(int mealGroupId) {
        this.mealGroupId = mealGroupId;
    }

    public int getNumberOfServings() {
        return numberOfServings;
    }

    /**
     * The servings as the dialog row shows them, e.g. "2".
     */
    public String getNumberOfServingsText() {
        return String.valueOf(numberOfServings);
    }

    public void setNumberOfServings(int numberOfServings) {
        this.numberOfServings = numberOfServings;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }
}
