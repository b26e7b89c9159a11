package data.feed;

import com.google.gson.Gson;

import app.feed.BlogPresenter;

import config.AppConfig;

import logging.Logger;

import network.ApiRequestBase;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import us.obvetra.app.feed.api.models.response.BlogModel;
import us.obvetra.app.feed.api.models.response.BlogModelData;

/**
 * Loads one blog post, page by page of its related posts, and answers its presenter on OkHttp's
 * thread: showBlog with the post, or showMessage with the error text.
 */
public class BlogLoader extends ApiRequestBase {

    private final int blogId;
    private BlogPresenter presenter;

    public BlogLoader(int blogId, Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
        this.blogId = blogId;
    }

    public void setPresenter(BlogPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * GET white-label/blog/{id}?page={page}. With no network the presenter gets the
     * no-connection text at once, on the calling thread.
     */
    public void fetchPage(int page) {
        if (isNetworkAvailable()) {
            getClient().newCall(getRequestBuilder()
                    .url("https://api.backend.example/api/v1.0/white-label/blog/" + blogId + "?page=" + page)
                    .get()
                    .build()).enqueue(this);
        } else {
            presenter.showMessage(translateModel.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            BlogModelData modelData = getGson().fromJson(response.body().string(), BlogModelData.class);
            if (modelData.isSuccess() && modelData.getData() != null) {
                BlogModel blog = modelData.getData();
                presenter.showBlog(blog);
            } else {
                presenter.showMessage(modelData.getErrorMessage());
            }
        } catch (Exception e) {
            presenter.showMessage(translateModel.getmParseResponseErrorMsg());
            Logger.logException(e);
        }
    }

    /**
     * No answer at all (no connection, timeout): the screen shows the no-connection text.
     */
    @Override
    public void onFailure(Call call, java.io.IOException e) {
        super.onFailure(call, e);
        presenter.showMessage(translateModel.getmNoInternetConnection());
    }
}
