/*
 * Sits between a nutrition task screen and its repository, and registers itself with the
 * repository so that it can report back. The screen's actions become repository requests. The show
 * and hide methods pass straight through to the view. loadTasks selects the program and day before
 * fetching, while refreshTasks fetches without touching the day.
 */
package app.nutrition2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import us.obvetra.app.nutritionTask.api.models.response.DailyTaskModel;

import repository.NutritionTaskRepository;

public class NutritionTaskPresenterImpl implements NutritionTaskPresenter {

    private NutritionTaskView view;

    private NutritionTaskRepository repository;

    public NutritionTaskPresenterImpl(NutritionTaskView view, NutritionTaskRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registering here is what lets the repository call back; detachView clears it again with
        // null.
        repository.setPresenter(this);
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void completeTask(int taskId, String message) {
        // Task ids go to the repository as strings, so 42 becomes "42"; the message is passed on
        // unchanged.
        repository.markComplete(String.valueOf(taskId), message);
    }

    @Override
    public void skipTask(int taskId, String message) {
        repository.markSkipped(String.valueOf(taskId), message);
    }

    @Override
    public void undoTask(int taskId, String message) {
        repository.markUndone(String.valueOf(taskId), message);
    }

    @Override
    public void showError(String message) {
        view.showError(message);
    }

    @Override
    public void refreshTasks() {
        // Does not change the day; only loadTasks calls setDay.
        repository.fetchTasks();
    }

    @Override
    public void showTasks(List<DailyTaskModel> tasks) {
        view.showTasks(tasks);
    }

    @Override
    public void loadTasks(int programId, String dayUid) {
        // setDay comes before fetchTasks so the fetch is for the newly chosen day.
        repository.setDay(programId, dayUid);
        repository.fetchTasks();
    }

    /**
     * Answers arrive on OkHttp's threads; resetTasks touches views, so it runs on the main thread.
     */
    @Override
    public void onTaskUpdated() {
        new Handler(Looper.getMainLooper()).post(view::resetTasks);
    }

    /**
     * Unhooks the repository, so no answer reaches the view after this.
     */
    @Override
    public void detachView() {
        repository.setPresenter(null);
    }
}
