package us.obvetra.app.meal.api;

import com.google.gson.Gson;

import java.io.IOException;

import config.AppConfig;

import network.ApiRequestBase;
import network.JsonMediaType;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import us.obvetra.app.meal.api.models.post.LogMealPostModel;
import us.obvetra.app.meal.api.models.response.LogMealModelData;
import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.meal.api.models.response.MealModelData;

/**
 * The requests of the meal details screen: one meal, and a meal log. Each request carries its kind
 * as its tag, so overlapping answers are parsed each as what it is. Answers go to the listener; a
 * null listener (screen gone) drops them.
 */
public class MealRequests extends ApiRequestBase {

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

    private enum Kind { MEAL, LOG }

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
                .tag(Kind.class, Kind.MEAL)
                .get()
                .build(), Kind.MEAL);
    }

    /**
     * POST meals/{id}/log with LogMealPostModel: adds the meal to the user's log for that date.
     */
    public void logMeal(int mealId, LogMealPostModel post) {
        RequestBody body = RequestBody.create(getGson().toJson(post), JsonMediaType.JSON);
        enqueue(getRequestBuilder()
                .url(MEALS_URL + mealId + "/log")
                .tag(Kind.class, Kind.LOG)
                .post(body)
                .build(), Kind.LOG);
    }

    private void enqueue(Request request, Kind kind) {
        if (isNetworkAvailable()) {
            getClient().newCall(request).enqueue(this);
        } else {
            reportError(kind, strings.getmNoInternetConnection());
        }
    }

    private void reportError(Kind kind, String message) {
        Listener target = listener;
        if (target == null) {
            return;
        }
        if (kind == Kind.LOG) {
            target.onLogFailed(message);
        } else {
            target.onError(message);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        if (!call.isCanceled()) {
            reportError(call.request().tag(Kind.class), strings.getmCommonSomethingGetsWrong());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Kind kind = call.request().tag(Kind.class);
        try {
            String body = response.body().string();
            Listener target = listener;
            if (target == null || kind == null) {
                return;
            }
            if (kind == Kind.MEAL) {
                MealModelData data = getGson().fromJson(body, MealModelData.class);
                if (data != null && data.isSuccess() && data.isDataNotNull()) {
                    target.onMealLoaded(data.getData());
                } else {
                    target.onError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            } else {
                LogMealModelData data = getGson().fromJson(body, LogMealModelData.class);
                if (data != null && data.isSuccess()) {
                    target.onMealLogged();
                } else {
                    target.onLogFailed(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            }
        } catch (Exception e) {
            reportError(kind, strings.getmParseResponseErrorMsg());
        } finally {
            response.close();
        }
    }
}
