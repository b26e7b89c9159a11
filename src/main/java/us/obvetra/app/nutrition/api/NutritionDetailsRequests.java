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
import us.obvetra.app.nutrition.api.models.response.NutritionModelData;
import us.obvetra.app.nutrition.api.models.response.NutritionModel;

/**
 * The requests of the nutrition-plan details screen: the plan's details and its activation. Each
 * request carries its kind and plan id as its tag, so overlapping answers are parsed each as what
 * it is. Answers go to the listener; a null listener (screen gone) drops them.
 */
public class NutritionDetailsRequests extends ApiRequestBase {

    private static final String NUTRITION_PROGRAMS_URL = "https://api.backend.example/api/v1.0/nutrition-programs/";

    public interface Listener {
        void onNutritionLoaded(NutritionModel nutrition);

        /**
         * The plan with this id is now the user's activated nutrition plan.
         */
        void onNutritionActivated(int nutritionId);

        void onError(String message);
    }

    private enum Kind { DETAILS, ACTIVATE }

    private static final class Tag {
        final Kind kind;
        final int nutritionId;

        Tag(Kind kind, int nutritionId) {
            this.kind = kind;
            this.nutritionId = nutritionId;
        }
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
                .tag(Tag.class, new Tag(Kind.DETAILS, nutritionId))
                .get()
                .build());
    }

    /**
     * POST nutrition-programs/{id}/activate: makes the plan the activated one (the server ends the
     * plan activated before, if any).
     */
    public void activate(int nutritionId) {
        enqueue(getRequestBuilder()
                .url(NUTRITION_PROGRAMS_URL + nutritionId + "/activate")
                .tag(Tag.class, new Tag(Kind.ACTIVATE, nutritionId))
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
        Tag tag = call.request().tag(Tag.class);
        try {
            String body = response.body().string();
            Listener target = listener;
            if (target == null || tag == null) {
                return;
            }
            if (tag.kind == Kind.DETAILS) {
                NutritionModelData data = getGson().fromJson(body, NutritionModelData.class);
                if (data != null && data.isSuccess() && data.isDataNotNull()) {
                    target.onNutritionLoaded(data.getData());
                } else {
                    target.onError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            } else {
                NutritionActionModelData data = getGson().fromJson(body, NutritionActionModelData.class);
                if (data != null && data.isSuccess()) {
                    target.onNutritionActivated(tag.nutritionId);
                } else {
                    target.onError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
                }
            }
        } catch (Exception e) {
            reportError(strings.getmParseResponseErrorMsg());
        } finally {
            response.close();
        }
    }
}
