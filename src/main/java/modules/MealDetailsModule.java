package modules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import mealdetails.MealDetailsPresenter;
import mealdetails.MealDetailsPresenterImpl;
import mealdetails.MealDetailsView;
import us.obvetra.app.meal.api.MealRequests;

/**
 * Screen module of the meal details: the view it was made with, the request class and the presenter over both.
 */
public class MealDetailsModule {

    private final MealDetailsView view;

    public MealDetailsModule(MealDetailsView view) {
        this.view = view;
    }

    MealRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new MealRequests(gson, client, requestBuilder, appConfig);
    }

    MealDetailsPresenter providePresenter(MealRequests requests) {
        return new MealDetailsPresenterImpl(view, requests);
    }
}
