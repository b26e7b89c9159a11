package app.nutrition2;

import java.util.List;

import us.obvetra.app.nutritionTask.api.models.response.DailyTaskModel;

/**
 * Loading, error and task-list states pushed by NutritionTaskPresenterImpl.
 */
public interface NutritionTaskView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showTasks(List<DailyTaskModel> tasks);

    /**
     * Empties the task rows and loads the day again.
     */
    void resetTasks();

}
