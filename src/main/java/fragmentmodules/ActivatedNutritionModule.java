package fragmentmodules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import presenters.ActivatedNutritionPresenter;
import presenters.ActivatedNutritionPresenterImpl;
import presenters.ActivatedNutritionView;
import us.obvetra.app.nutrition.api.ActivatedNutritionRequests;

/**
 * Screen module of the activated nutrition plan: the view it was made with, the request class and the presenter over both.
 */
public class ActivatedNutritionModule {

    private final ActivatedNutritionView view;

    public ActivatedNutritionModule(ActivatedNutritionView view) {
        this.view = view;
    }

    ActivatedNutritionRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new ActivatedNutritionRequests(gson, client, requestBuilder, appConfig);
    }

    ActivatedNutritionPresenter providePresenter(ActivatedNutritionRequests requests) {
        return new ActivatedNutritionPresenterImpl(view, requests);
    }
}
