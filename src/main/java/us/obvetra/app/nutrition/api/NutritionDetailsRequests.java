package us.obvetra.app.nutrition.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.nutrition.api.models.response.NutritionModelData;
import us.obvetra.app.nutrition.api.models.response.NutritionModel;

/**
 * The requests of the nutrition-plan details screen: the plan's details and its activation.
 * Answers go to the listener; a null listener (screen gone) drops them.
 */
public class NutritionDetailsRequests extends ServiceRequest {

    private static final String NUTRITION_PROGRAMS_URL = "https://api.backend.example/api/v1.0/nutrition-programs/";

    public interface Listener {
        void onNutritionLoaded(NutritionModel nutrition);

        /**
         * The plan with this id is now the user's activated nutrition plan.
         */
        void onNutritionActivated(int nutritionId);

        void onError(String message);
    }

    private volatile Listener listener;

    public NutritionDetailsRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * GET nutrition-programs/{id}: the plan as NutritionModel.
     */
    public void loadNutrition(int nutritionId) {
        enqueue(getRequestBuilder()
                .url(NUTRITION_PROGRAMS_URL + nutritionId)
                .get(), json -> {
            NutritionModel nutrition = readData(json, NutritionModelData.class);
            Listener target = listener;
            if (nutrition != null && target != null) {
                target.onNutritionLoaded(nutrition);
            }
        });
    }

    /**
     * POST nutrition-programs/{id}/activate: makes the plan the activated one (the server ends the
     * plan activated before, if any).
     */
    public void activate(int nutritionId) {
        enqueue(getRequestBuilder()
                .url(NUTRITION_PROGRAMS_URL + nutritionId + "/activate")
                .post(emptyBody), json -> {
            Listener target = listener;
            if (readSuccess(json) && target != null) {
                target.onNutritionActivated(nutritionId);
            }
        });
    }

    @Override
    protected void reportError(String message) {
        Listener target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
