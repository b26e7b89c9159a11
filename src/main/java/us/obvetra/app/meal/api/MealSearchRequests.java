package us.obvetra.app.meal.api;

import com.google.gson.Gson;

import java.io.IOException;

import config.AppConfig;

import network.ApiRequestBase;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import us.obvetra.app.meal.api.models.response.search.MealSearchData;
import us.obvetra.app.meal.api.models.response.search.MealSearchModelData;

/**
 * The meal search pages: GET meals for the first page, then each page's next_page_url as the
 * server gives it (the app's OkHttpClient sends it to the app's server like every other URL). Each
 * request carries whether it is the first page as its tag. Answers go to the listener; a null
 * listener (screen gone) drops them.
 */
public class MealSearchRequests extends ApiRequestBase {

    private static final String MEALS_URL = "https://api.backend.example/api/v1.0/meals";

    public interface Listener {
        void onPageLoaded(MealSearchData data, boolean firstPage);

        void onError(String message);
    }

    /**
     * Tag of a page request.
     */
    private static final class Page {
        final boolean first;

        Page(boolean first) {
            this.first = first;
        }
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
        Request request;
        try {
            request = getRequestBuilder()
                    .url(url)
                    .tag(Page.class, new Page(first))
                    .get()
                    .build();
        } catch (IllegalArgumentException e) {
            // Not an http(s) URL.
            reportError(strings.getmCommonSomethingGetsWrong());
            return;
        }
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
        Page page = call.request().tag(Page.class);
        try {
            String body = response.body().string();
            Listener target = listener;
            if (target == null || page == null) {
                return;
            }
            MealSearchModelData data = getGson().fromJson(body, MealSearchModelData.class);
            if (data != null && data.isSuccess() && data.isDataNotNull()) {
                target.onPageLoaded(data.getData(), page.first);
            } else {
                target.onError(data != null ? data.getErrorMessage() : strings.getmParseResponseErrorMsg());
            }
        } catch (Exception e) {
            reportError(strings.getmParseResponseErrorMsg());
        } finally {
            response.close();
        }
    }
}
