package fragmentmodules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import presenters.NutritionDetailsPresenter;
import presenters.NutritionDetailsPresenterImpl;
import presenters.NutritionDetailsView;
import us.obvetra.app.nutrition.api.NutritionDetailsRequests;

/**
 * Screen module of the nutrition-plan details: the view it was made with, the request class and the presenter over both.
 */
public class FragmentModule {

    private final NutritionDetailsView view;

    public FragmentModule(NutritionDetailsView view) {
        this.view = view;
    }

    NutritionDetailsRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new NutritionDetailsRequests(gson, client, requestBuilder, appConfig);
    }

    NutritionDetailsPresenter providePresenter(NutritionDetailsRequests requests) {
        return new NutritionDetailsPresenterImpl(view, requests);
    }
}
