package wa;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ya.MealSearchPresenter;
import ya.MealSearchPresenterImpl;
import ya.MealSearchView;
import us.obvetra.app.meal.api.MealSearchRequests;

/**
 * Screen module of the meal search: the view it was made with, the request class and the presenter over both.
 */
public class MealSearchModule {

    private final MealSearchView view;

    public MealSearchModule(MealSearchView view) {
        this.view = view;
    }

    MealSearchRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new MealSearchRequests(gson, client, requestBuilder, appConfig);
    }

    MealSearchPresenter providePresenter(MealSearchRequests requests) {
        return new MealSearchPresenterImpl(view, requests);
    }
}
