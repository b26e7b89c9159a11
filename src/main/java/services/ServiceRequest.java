package services;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import logging.Logger;
import network.ApiRequestBase;
import network.JsonMediaType;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Base of the program screens' request classes. Every request carries the code that reads its own
 * answer (as the request's tag), so overlapping requests of one object never read each other's
 * answers. The requests in flight are kept, so cancelRequests() can stop them when the screen
 * goes away; a cancelled request reports nothing.
 */
public abstract class ServiceRequest extends ApiRequestBase {

    protected static final String BASE = "https://api.backend.example/api/v1.0/white-label/";

    /**
     * Reads the body of one answer, on an OkHttp thread. An exception counts as an unreadable
     * answer.
     */
    protected interface Answer {
        void read(String json) throws Exception;
    }

    private final List<Call> calls = new ArrayList<>();

    public ServiceRequest(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        super(gson, client, requestBuilder, eventBus);
    }

    /**
     * An error text for whoever listens: no connection, an unreadable answer or the server's
     * error_message.
     */
    protected abstract void reportError(String message);

    /**
     * The data of an answer in the envelope, or null after reporting the server's error_message
     * (success false or no data).
     */
    protected <T> T readData(String json, Class<? extends AbstractDataModel<T>> type) {
        AbstractDataModel<T> model = getGson().fromJson(json, type);
        if (model != null && model.isSuccess() && model.getData() != null) {
            return model.getData();
        }
        reportError(model != null && model.getErrorMessage() != null ? model.getErrorMessage() : strings.getmCommonSomethingGetsWrong());
        return null;
    }

    /**
     * Whether an answer that carries no data says success; a failure's error_message is reported.
     */
    protected boolean readSuccess(String json) {
        AbstractDataModel<?> model = getGson().fromJson(json, AbstractDataModel.class);
        if (model != null && model.isSuccess()) {
            return true;
        }
        reportError(model != null && model.getErrorMessage() != null ? model.getErrorMessage() : strings.getmCommonSomethingGetsWrong());
        return false;
    }

    protected RequestBody jsonBody(Object model) {
        return RequestBody.create(getGson().toJson(model), JsonMediaType.JSON);
    }

    /**
     * Sends the request the builder holds; offline, nothing is sent and the no-connection text is
     * reported at once.
     */
    protected void enqueue(Request.Builder builder, Answer answer) {
        if (!isNetworkAvailable()) {
            reportError(strings.getmNoInternetConnection());
            return;
        }
        Request request = builder.tag(Answer.class, answer).build();
        // The builder is shared: the next request must not carry this one's tag.
        builder.tag(Answer.class, null);
        Call call = getClient().newCall(request);
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(this);
    }

    /**
     * Stops every request still in flight; their answers are dropped.
     */
    public void cancelRequests() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    private boolean finish(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
        return !call.isCanceled();
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!finish(call)) {
                return;
            }
            Answer answer = call.request().tag(Answer.class);
            try {
                answer.read(body != null ? body.string() : "");
            } catch (Exception e) {
                Logger.logError(e);
                reportError(strings.getmParseResponseErrorMsg());
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        if (finish(call)) {
            reportError(strings.getmNoInternetConnection());
        }
    }
}
