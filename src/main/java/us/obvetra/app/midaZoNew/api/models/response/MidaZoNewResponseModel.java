/*
 * Top-level response for the workout screen, read by Gson: the current step with its previous and
 * next neighbours, the list of sets and a few flags. The activity keeps the latest one and binds
 * it to the current page. It treats a null previous or next step as meaning there is no page to
 * move to on that side.
 */
package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MidaZoNewResponseModel {

    /**
     * The step shown on the middle page; its UID names that step in the requests the activity
     * sends.
     */
    @SerializedName("current")
    private MidaZoNewExerciseModel currentExercise;

    @SerializedName("exercise_set_name")
    private String exerciseSetName;

    @SerializedName("exercise_sets")
    private List<ExerciseSetModel> exerciseSets;

    @SerializedName("data_logging_enabled")
    private boolean isDataLoggingEnabled;

    @SerializedName("next")
    private MidaZoNewExerciseModel nextExercise;

    @SerializedName("number_of_tabs")
    private int numberOfTabs;

    @SerializedName("previous")
    private MidaZoNewExerciseModel previousExercise;

    @SerializedName("up_next")
    private UpNextModel upNextModel;

    public MidaZoNewExerciseModel getCurrentExercise() {
        return currentExercise;
    }

    public String getExerciseSetName() {
        return exerciseSetName;
    }

    public List<ExerciseSetModel> getExerciseSets() {
        return exerciseSets;
    }

    public MidaZoNewExerciseModel getNextExercise() {
        return nextExercise;
    }

    public int getNumberOfTabs() {
        return numberOfTabs;
    }

    public MidaZoNewExerciseModel getPreviousExercise() {
        return previousExercise;
    }

    public UpNextModel getUpNextModel() {
        return upNextModel;
    }

    public boolean isDataLoggingEnabled() {
        return isDataLoggingEnabled;
    }
}
