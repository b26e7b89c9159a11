package services;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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
 * answer and where its error texts go (as the request's tag), so overlapping requests of one
 * object never read each other's answers. The requests in flight are kept, so cancelRequests()
 * can stop them when the screen goes away; a cancelled request reports nothing.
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

    /**
     * The tag of a request: the code that reads its answer and the listener of its error texts.
     */
    private static final class Reply {
        final Answer answer;
        final Consumer<String> errors;

        Reply(Answer answer, Consumer<String> errors) {
            this.answer = answer;
            this.errors = errors;
        }
    }

    private final List<Call> calls = new ArrayList<>();

    public ServiceRequest(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        super(gson, client, requestBuilder, eventBus);
    }

    /**
     * An error text for whoever listens: no connection, an unreadable answer or the server's
     * error_message. The errors of every request sent without an error listener of its own come
     * here: subclasses whose answers go to one listener pass them on; by default nobody hears them.
     */
    protected void reportError(String message) {
    }

    /**
     * The data of an answer in the envelope, or null after reporting the server's error_message
     * (success false or no data).
     */
    protected <T> T readData(String json, Class<? extends AbstractDataModel<T>> type) {
        return readData(json, type, this::reportError);
    }

    /**
     * As readData(json, type), the error_message going to errors.
     */
    protected <T> T readData(String json, Class<? extends AbstractDataModel<T>> type, Consumer<String> errors) {
        AbstractDataModel<T> model = getGson().fromJson(json, type);
        if (model != null && model.isSuccess() && model.getData() != null) {
            return model.getData();
        }
        errors.accept(errorMessage(model));
        return null;
    }

    /**
     * Whether an answer that carries no data says success; a failure's error_message is reported.
     */
    protected boolean readSuccess(String json) {
        return readSuccess(json, this::reportError);
    }

    /**
     * As readSuccess(json), the error_message going to errors.
     */
    protected boolean readSuccess(String json, Consumer<String> errors) {
        AbstractDataModel<?> model = getGson().fromJson(json, AbstractDataModel.class);
        if (model != null && model.isSuccess()) {
            return true;
        }
        errors.accept(errorMessage(model));
        return false;
    }

    private String errorMessage(AbstractDataModel<?> model) {
        return model != null && model.getErrorMessage() != null ? model.getErrorMessage() : strings.getmCommonSomethingGetsWrong();
    }

    protected RequestBody jsonBody(Object model) {
        return RequestBody.create(getGson().toJson(model), JsonMediaType.JSON);
    }

    /**
     * Sends the request the builder holds; offline, nothing is sent and the no-connection text is
     * reported at once.
     */
    protected void enqueue(Request.Builder builder, Answer answer) {
        enqueue(builder, answer, this::reportError);
    }

    /**
     * As enqueue(builder, answer), the request's error texts going to errors.
     */
    protected void enqueue(Request.Builder builder, Answer answer, Consumer<String> errors) {
        if (!isNetworkAvailable()) {
            errors.accept(strings.getmNoInternetConnection());
            return;
        }
        Request request = builder.tag(Reply.class, new Reply(answer, errors)).build();
        // The builder is shared: the next request must not carry this one's tag.
        builder.tag(Reply.class, null);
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
            Reply reply = call.request().tag(Reply.class);
            try {
                reply.answer.read(body != null ? body.string() : "");
            } catch (Exception e) {
                Logger.logError(e);
                reply.errors.accept(strings.getmParseResponseErrorMsg());
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        if (finish(call)) {
            call.request().tag(Reply.class).errors.accept(strings.getmNoInternetConnection());
        }
    }
}
