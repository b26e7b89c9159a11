package us.obvetra.app.meal.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.meal.api.models.post.LogMealPostModel;
import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.meal.api.models.response.MealModelData;

/**
 * The requests of the meal details screen: one meal, and a meal log. Answers go to the listener;
 * a null listener (screen gone) drops them.
 */
public class MealRequests extends ServiceRequest {

    private static final String MEALS_URL = "https://api.backend.example/api/v1.0/meals/";

    public interface Listener {
        void onMealLoaded(MealModel meal);

        void onMealLogged();

        /**
         * The log was refused or failed, with the text to show.
         */
        void onLogFailed(String message);

        void onError(String message);
    }

    private volatile Listener listener;

    public MealRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET meals/{id}: the meal as MealModel.
     */
    public void loadMeal(int mealId) {
        enqueue(getRequestBuilder()
                .url(MEALS_URL + mealId)
                .get(), json -> {
            MealModel meal = readData(json, MealModelData.class);
            Listener target = listener;
            if (meal != null && target != null) {
                target.onMealLoaded(meal);
            }
        });
    }

    /**
     * POST meals/{id}/log with LogMealPostModel: adds the meal to the user's log for that date. Its
     * errors go to onLogFailed.
     */
    public void logMeal(int mealId, LogMealPostModel post) {
        enqueue(getRequestBuilder()
                .url(MEALS_URL + mealId + "/log")
                .post(jsonBody(post)), json -> {
            Listener target = listener;
            if (readSuccess(json, this::reportLogError) && target != null) {
                target.onMealLogged();
            }
        }, this::reportLogError);
    }

    private void reportLogError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onLogFailed(message);
        }
    }

    @Override
    protected void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
