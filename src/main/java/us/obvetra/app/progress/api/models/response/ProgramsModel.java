/*
 * Describes one program session in a day's activity: program id and name, the day and week it
 * falls on, and the exercises done. Gson fills it from JSON; day and week also come as text for
 * display.
 */
package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramsModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("day")
    private int day;
    @SerializedName("week")
    private int week;
    @SerializedName("exercises")
    private List<ExercisesModel> exercisesList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDay() {
        return day;
    }

    /**
     * Converts the day number to text, so day 4 gives "4"; getWeekString does the same for the
     * week.
     */
    public String getDayString() {
        return String.valueOf(getDay());
    }

    public int getWeek() {
        return week;
    }

    public String getWeekString() {
        return String.valueOf(getWeek());
    }

    public List<ExercisesModel> getExercisesList() {
        return exercisesList;
    }
}
