package repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import app.nutrition2.NutritionTaskPresenter;

import config.AppConfig;

import network.ApiRequestBase;
import network.JsonMediaType;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import us.obvetra.app.nutritionTask.api.models.response.DailyTaskModelData;
import us.obvetra.app.nutritionTask.api.models.response.TaskActionModelData;

/**
 * The requests of the daily-tasks screen: the tasks of one day of an activated nutrition plan, and
 * complete / skip / undo of a task. Answers go to the presenter set with setPresenter; a null
 * presenter (screen gone) drops them.
 *
 * Each request carries its own action as the request's tag, so answers of overlapping requests are
 * each parsed as what they are.
 */
public class NutritionTaskRepository extends ApiRequestBase {

    private static final String ACTIVATED_NUTRITION_URL = "https://api.backend.example/api/v1.0/activated-nutrition-programs/";

    private enum Action { FETCH_TASKS, MARK_COMPLETE, MARK_SKIPPED, MARK_UNDONE }

    private volatile NutritionTaskPresenter presenter;

    /**
     * The day whose tasks fetchTasks loads and whose plan the task actions address.
     */
    private int programId;
    private String dayUid;

    public NutritionTaskRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setPresenter(NutritionTaskPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Selects the day: programId is the activated plan's id, dayUid the day's uid.
     */
    public void setDay(int programId, String dayUid) {
        this.programId = programId;
        this.dayUid = dayUid;
    }

    /**
     * Loads the tasks of the day set with setDay; the list arrives through presenter.showTasks.
     */
    public void fetchTasks() {
        enqueue(getRequestBuilder()
                .url(ACTIVATED_NUTRITION_URL + programId + "/days/" + dayUid + "/tasks")
                .tag(Action.class, Action.FETCH_TASKS)
                .get()
                .build());
    }

    public void markComplete(String taskId, String message) {
        postTaskAction(taskId, "complete", message, Action.MARK_COMPLETE);
    }

    public void markSkipped(String taskId, String message) {
        postTaskAction(taskId, "skip", message, Action.MARK_SKIPPED);
    }

    public void markUndone(String taskId, String message) {
        postTaskAction(taskId, "undo", message, Action.MARK_UNDONE);
    }

    /**
     * POST .../{programId}/tasks/{taskId}/{action} with {"message": message}; the message is the
     * text the server records with the change.
     */
    private void postTaskAction(String taskId, String action, String message, Action tag) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        RequestBody requestBody = RequestBody.create(getGson().toJson(body), JsonMediaType.JSON);
        enqueue(getRequestBuilder()
                .url(ACTIVATED_NUTRITION_URL + programId + "/tasks/" + taskId + "/" + action)
                .tag(Action.class, tag)
                .post(requestBody)
                .build());
    }

    private void enqueue(Request request) {
        if (isNetworkAvailable()) {
            getClient().newCall(request).enqueue(this);
        } else {
            showError(strings.getmNoInternetConnection());
        }
    }

    private void showError(String message) {
        NutritionTaskPresenter target = presenter;
        if (target != null) {
            target.showError(message);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        if (!call.isCanceled()) {
            showError(strings.getmCommonSomethingGetsWrong());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        NutritionTaskPresenter target = presenter;
        Action action = call.request().tag(Action.class);
        try {
            String body = response.body().string();
            if (target == null || action == null) {
                return;
            }
            if (action == Action.FETCH_TASKS) {
                DailyTaskModelData data = getGson().fromJson(body, DailyTaskModelData.class);
                if (data != null && data.isSuccess() && data.isDataNotNull()) {
                    target.showTasks(data.getData());
                } else {
                    target.showError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            } else {
                TaskActionModelData data = getGson().fromJson(body, TaskActionModelData.class);
                if (data != null && data.isSuccess()) {
                    // The day's state changed on the server: the screen reloads the day.
                    target.onTaskUpdated();
                } else {
                    target.showError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            }
        } catch (Exception e) {
            if (target != null) {
                target.showError(strings.getmParseResponseErrorMsg());
            }
        } finally {
            response.close();
        }
    }
}
