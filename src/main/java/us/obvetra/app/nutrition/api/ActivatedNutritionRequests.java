/*
 * Builds three calls to the nutrition endpoints and passes each to the inherited enqueue with a
 * callback that reads the JSON answer. loadActivatedNutrition takes a plan id. deactivate and
 * resetProgress take the activation id that ActivatedRallaDexModel.getId returns, so the plan must
 * be loaded before either can be called. Each callback reads the listener into a local once and
 * calls it only when the answer parses or reports success. reportError sends failures to onError
 * the same way.
 */
package us.obvetra.app.nutrition.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModel;
import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModelData;

/**
 * The requests of the activated nutrition plan screen: the activated plan with its schedule, and
 * deactivate / reset of its progress. Answers go to the listener; a null listener (screen gone)
 * drops them.
 */
public class ActivatedNutritionRequests extends ServiceRequest {

    private static final String NUTRITION_PROGRAMS_URL = "https://api.backend.example/api/v1.0/nutrition-programs/";
    private static final String ACTIVATED_NUTRITION_URL = "https://api.backend.example/api/v1.0/activated-nutrition-programs/";

    public interface Listener {
        void onActivatedNutritionLoaded(ActivatedRallaDexModel program);

        void onDeactivated();

        void onProgressReset();

        void onError(String message);
    }

    /**
     * volatile so that a value set by setListener is seen by callbacks that may run on another
     * thread. Setting null silences every later callback, including those of requests already
     * sent.
     */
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
                .get(), json -> {
            // When readData gives null, no callback is made, so the screen hears nothing from this
            // lambda.
            ActivatedRallaDexModel program = readData(json, ActivatedRallaDexModelData.class);
            // Copied to a local so the null check and the call use the same listener, even if
            // setListener(null) runs in between.
            Listener target = listener;
            if (program != null && target != null) {
                target.onActivatedNutritionLoaded(program);
            }
        });
    }

    /**
     * POST activated-nutrition-programs/{id}/deactivate.
     */
    public void deactivate(int activatedId) {
        enqueue(getRequestBuilder()
                .url(ACTIVATED_NUTRITION_URL + activatedId + "/deactivate")
                .post(emptyBody), json -> {
            Listener target = listener;
            // Only a successful answer calls onDeactivated; an unsuccessful one gets no callback
            // from this lambda.
            if (readSuccess(json) && target != null) {
                target.onDeactivated();
            }
        });
    }

    /**
     * POST activated-nutrition-programs/{id}/reset: back to week 1, day 1, with no task done.
     */
    public void resetProgress(int activatedId) {
        enqueue(getRequestBuilder()
                .url(ACTIVATED_NUTRITION_URL + activatedId + "/reset")
                .post(emptyBody), json -> {
            Listener target = listener;
            if (readSuccess(json) && target != null) {
                target.onProgressReset();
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
