/*
 * Groups one day's activity from the progress API: a date string and the meals, programs and
 * trainings logged for it. Gson fills every field, and only the meal and training lists can be
 * replaced later through setters.
 */
package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesModel {
    @SerializedName("date")
    private String date;
    @SerializedName("meals")
    private List<MealsModel> mealsList;
    @SerializedName("programs")
    private List<ProgramsModel> programsListList;
    @SerializedName("trainings")
    private List<TrainingsModel> trainingsList;

    public String getDate() {
        return date;
    }

    public List<MealsModel> getMealsList() {
        return mealsList;
    }

    public List<ProgramsModel> getProgramsListList() {
        return programsListList;
    }

    public List<TrainingsModel> getTrainingsList() {
        return trainingsList;
    }

    /**
     * Replaces the list reference itself; the list passed in is stored as given.
     */
    public void setMealsList(List<MealsModel> mealsList) {
        this.mealsList = mealsList;
    }

    public void setTrainingsList(List<TrainingsModel> trainingsList) {
        this.trainingsList = trainingsList;
    }
}
