package network;

import com.google.gson.Gson;

import java.io.IOException;

import config.AppConfig;
import events.LogoutEvent;
import logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import requests.RequestType;

import service.ServiceUnavailableEvent;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;

import utils.NetworkUtils;

/**
 * Base of the request classes. It holds the app's Gson, OkHttpClient and Request.Builder and the
 * event bus, and is the okhttp3.Callback the requests are enqueued with: subclasses build a request
 * with getRequestBuilder(), send it through getClient() and read the answer in their own
 * onResponse(Call, Response).
 *
 * Answers that concern the whole app are handled here, for every request, before the subclass
 * sees them: HTTP 401 posts a LogoutEvent (the session is gone) and HTTP 503 a
 * ServiceUnavailableEvent, both on the event bus given to the constructor.
 */
public abstract class ApiRequestBase implements Callback {

    /**
     * Body of the POST requests that send no data.
     */
    protected final RequestBody emptyBody = RequestBody.create(new byte[0]);

    /**
     * The server's text table (offline and error messages), under the three names the subclasses
     * read. loadData() sets all three to the same object.
     */
    protected TranslateModel config;
    protected TranslateModel strings;
    protected TranslateModel translateModel;

    /**
     * The kind of the request last sent, for subclasses that parse by it.
     */
    protected RequestType requestType;

    private final Gson gson;
    private final OkHttpClient client;
    private final Request.Builder requestBuilder;
    private final AppConfig eventBus;

    public ApiRequestBase(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        this.gson = gson;
        this.requestBuilder = requestBuilder;
        this.eventBus = eventBus;
        // Shares the app client's connections, threads and interceptors, and adds the status check.
        this.client = client.newBuilder().addInterceptor(this::postAppEvents).build();
        loadData();
    }

    /**
     * Reads the text table MainApplication holds now into config, strings and translateModel. Until
     * the first table arrives an empty one stands in, whose texts are null.
     */
    public void loadData() {
        TranslateModel model = MainApplication.getTranslateModel();
        if (model == null) {
            model = new TranslateModel();
        }
        config = model;
        strings = model;
        translateModel = model;
    }

    protected Gson gson() {
        return gson;
    }

    protected Gson getGson() {
        return gson;
    }

    protected OkHttpClient client() {
        return client;
    }

    protected OkHttpClient getClient() {
        return client;
    }

    protected Request.Builder requestBuilder() {
        return requestBuilder;
    }

    protected Request.Builder getRequestBuilder() {
        return requestBuilder;
    }

    /**
     * Asked by every subclass just before it sends a request (or shows the no-connection text), so
     * it first refreshes the text fields: the table may have arrived since this object was made.
     */
    protected boolean isNetworkAvailable() {
        loadData();
        return NetworkUtils.isConnected();
    }

    protected boolean isConnected() {
        return isNetworkAvailable();
    }

    /**
     * The request never got an answer (no connection, timeout, cancel). The subclass's listener
     * hears nothing; the failure is logged.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.log("Request failed: " + call.request().url());
        Logger.logError(e);
    }

    /**
     * The token endpoint answers a wrong password or refresh token with 401 itself; its callers
     * handle that answer, so it is not a lost session.
     */
    private Response postAppEvents(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401 && !chain.request().url().encodedPath().endsWith("/oauth/token")) {
            eventBus.post(new LogoutEvent());
        } else if (response.code() == 503) {
            eventBus.post(new ServiceUnavailableEvent());
        }
        return response;
    }
}
