package data.feed;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import logging.Logger;

import network.ApiRequestBase;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import us.obvetra.app.feed.api.models.response.FeedModel;
import us.obvetra.app.feed.api.models.response.FeedPaginationModel;
import us.obvetra.app.feed.api.models.response.FeedPaginationModelData;

/**
 * Loads pages of the feed and answers its listener on OkHttp's thread.
 */
public class FeedLoader extends ApiRequestBase {

    /**
     * Receives one loaded page, or the error text.
     */
    public interface FeedLoaderListener {
        void onPageLoaded(int page, List<FeedModel> feed, boolean hasMore);

        void onPageFailed(int page, String message);
    }

    private FeedLoaderListener listener;
    private int page;

    public FeedLoader(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(FeedLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/feed?page={page}. With no network the listener gets the no-connection text at
     * once, on the calling thread. One page at a time: the caller waits for the answer before
     * asking for the next.
     */
    public void fetchPage(int page) {
        this.page = page;
        if (isNetworkAvailable()) {
            getClient().newCall(getRequestBuilder()
                    .url("https://api.backend.example/api/v1.0/white-label/feed?page=" + page)
                    .get()
                    .build()).enqueue(this);
        } else {
            listener.onPageFailed(page, translateModel.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            FeedPaginationModelData modelData = getGson().fromJson(response.body().string(), FeedPaginationModelData.class);
            if (modelData.isSuccess() && modelData.getData() != null) {
                FeedPaginationModel feedPage = modelData.getData();
                listener.onPageLoaded(page, feedPage.getFeed(), feedPage.isHasMore());
            } else {
                listener.onPageFailed(page, modelData.getErrorMessage());
            }
        } catch (Exception e) {
            listener.onPageFailed(page, translateModel.getmParseResponseErrorMsg());
            Logger.logException(e);
        }
    }

    /**
     * Network failures (no answer at all) end the load too, so the caller can try again.
     */
    @Override
    public void onFailure(Call call, java.io.IOException e) {
        super.onFailure(call, e);
        listener.onPageFailed(page, translateModel.getmNoInternetConnection());
    }
}
