package us.obvetra.app.meal.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.meal.api.models.response.search.MealSearchData;
import us.obvetra.app.meal.api.models.response.search.MealSearchModelData;

/**
 * The meal search pages: GET meals for the first page, then each page's next_page_url as the
 * server gives it (the app's OkHttpClient sends it to the app's server like every other URL).
 * Answers go to the listener; a null listener (screen gone) drops them.
 */
public class MealSearchRequests extends ServiceRequest {

    private static final String MEALS_URL = "https://api.backend.example/api/v1.0/meals";

    public interface Listener {
        void onPageLoaded(MealSearchData data, boolean firstPage);

        void onError(String message);
    }

    private volatile Listener listener;

    public MealSearchRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void fetchFirstPage() {
        fetch(MEALS_URL, true);
    }

    public void fetchPage(String pageUrl) {
        fetch(pageUrl, false);
    }

    private void fetch(String url, boolean first) {
        Request.Builder builder;
        try {
            builder = getRequestBuilder().url(url);
        } catch (IllegalArgumentException e) {
            // Not an http(s) URL.
            reportError(strings.getmCommonSomethingGetsWrong());
            return;
        }
        enqueue(builder.get(), json -> {
            MealSearchData data = readData(json, MealSearchModelData.class);
            Listener target = listener;
            if (data != null && target != null) {
                target.onPageLoaded(data, first);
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
