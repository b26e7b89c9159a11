package us.obvetra.app.nutrition.api;

import com.google.gson.Gson;

import java.io.IOException;

import config.AppConfig;

import network.ApiRequestBase;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import us.obvetra.app.nutrition.api.models.response.NutritionActionModelData;
import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModel;
import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModelData;

/**
 * The requests of the activated nutrition plan screen: the activated plan with its schedule, and
 * deactivate / reset of its progress. Each request carries its kind as its tag, so overlapping
 * answers are parsed each as what it is. Answers go to the listener; a null listener (screen gone)
 * drops them.
 */
public class ActivatedNutritionRequests extends ApiRequestBase {

    private static final String NUTRITION_PROGRAMS_URL = "https://api.backend.example/api/v1.0/nutrition-programs/";
    private static final String ACTIVATED_NUTRITION_URL = "https://api.backend.example/api/v1.0/activated-nutrition-programs/";

    public interface Listener {
        void onActivatedNutritionLoaded(ActivatedRallaDexModel program);

        void onDeactivated();

        void onProgressReset();

        void onError(String message);
    }

    private enum Kind { ACTIVATED, DEACTIVATE, RESET }

    private volatile Listener listener;

    public ActivatedNutritionRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET nutrition-programs/{nutritionId}/activated: the user's activation of that plan.
     */
    public void loadActivatedNutrition(int nutritionId) {
        enqueue(getRequestBuilder()
                .url(NUTRITION_PROGRAMS_URL + nutritionId + "/activated")
                .tag(Kind.class, Kind.ACTIVATED)
                .get()
                .build());
    }

    /**
     * POST activated-nutrition-programs/{id}/deactivate.
     */
    public void deactivate(int activatedId) {
        enqueue(getRequestBuilder()
                .url(ACTIVATED_NUTRITION_URL + activatedId + "/deactivate")
                .tag(Kind.class, Kind.DEACTIVATE)
                .post(emptyBody)
                .build());
    }

    /**
     * POST activated-nutrition-programs/{id}/reset: back to week 1, day 1, with no task done.
     */
    public void resetProgress(int activatedId) {
        enqueue(getRequestBuilder()
                .url(ACTIVATED_NUTRITION_URL + activatedId + "/reset")
                .tag(Kind.class, Kind.RESET)
                .post(emptyBody)
                .build());
    }

    private void enqueue(Request request) {
        if (isNetworkAvailable()) {
            getClient().newCall(request).enqueue(this);
        } else {
            reportError(strings.getmNoInternetConnection());
        }
    }

    private void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        if (!call.isCanceled()) {
            reportError(strings.getmCommonSomethingGetsWrong());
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
            if (kind == Kind.ACTIVATED) {
                ActivatedRallaDexModelData data = getGson().fromJson(body, ActivatedRallaDexModelData.class);
                if (data != null && data.isSuccess() && data.isDataNotNull()) {
                    target.onActivatedNutritionLoaded(data.getData());
                } else {
                    target.onError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            } else {
                NutritionActionModelData data = getGson().fromJson(body, NutritionActionModelData.class);
                if (data == null || !data.isSuccess()) {
                    target.onError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                } else if (kind == Kind.DEACTIVATE) {
                    target.onDeactivated();
                } else {
                    target.onProgressReset();
                }
            }
        } catch (Exception e) {
            reportError(strings.getmParseResponseErrorMsg());
        } finally {
            response.close();
        }
    }
}
