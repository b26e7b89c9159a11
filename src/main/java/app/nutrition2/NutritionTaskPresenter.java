package app.nutrition2;

import java.util.List;

import us.obvetra.app.nutritionTask.api.models.response.DailyTaskModel;

/**
 * Task IDs are ints here; the implementation turns them into strings for the repository.
 */
public interface NutritionTaskPresenter {

    void showLoading();

    void hideLoading();

    void completeTask(int taskId, String message);

    void skipTask(int taskId, String message);

    void undoTask(int taskId, String message);

    void showError(String message);

    void refreshTasks();

    void showTasks(List<DailyTaskModel> tasks);

    /**
     * Loads the tasks of one day: programId is the activated plan's id, dayUid the day's uid.
     */
    void loadTasks(int programId, String dayUid);

    /**
     * A task of the day was completed, skipped or undone: the screen reloads the day.
     */
    void onTaskUpdated();

    /**
     * The screen is gone: later answers are dropped.
     */
    void detachView();
}
