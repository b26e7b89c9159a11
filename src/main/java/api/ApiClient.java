/*
 * Sends the live-event requests on top of ServiceRequest. Each public method builds a URL from
 * BASE and hands the request builder to enqueue with a callback. That callback parses the JSON
 * body through readData and calls the caller's Answer only when the parse gives a non-null model.
 * The reportError override forwards messages to whichever ErrorListener is held at that moment.
 * One listener serves every request, so setting a new one redirects the errors of requests already
 * under way.
 */
package api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.event.api.models.response.LiveEventModel;
import us.obvetra.app.event.api.models.response.LiveEventModelData;
import us.obvetra.app.event.api.models.response.LiveEventPaginationModel;
import us.obvetra.app.event.api.models.response.LiveEventPaginationModelData;

/**
 * The live-event endpoints. Each request takes the handler of its own answer; errors (no
 * connection, unreadable answer, the server's error_message) go to the error listener. Both run
 * on OkHttp's threads.
 */
public class ApiClient extends ServiceRequest {

    public interface Answer<T> {
        void onAnswer(T data);
    }

    public interface ErrorListener {
        void onError(String message);
    }

    /**
     * Volatile because it is set on the caller's thread and read on the threads that report
     * errors; while it is null, errors are dropped silently.
     */
    private volatile ErrorListener errorListener;

    public ApiClient(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * GET white-label/live-events?year={y}&month={m}&page={p}&per_page={n}
     * → {"results": [LiveEventModel...], "has_more": bool}.
     */
    public void fetchLiveEvents(int year, int month, int page, int perPage, Answer<LiveEventPaginationModel> answer) {
        // HttpUrl.get throws IllegalArgumentException if BASE plus the path is not a valid http or
        // https URL. Parameters keep the order they are added in, so page 2 with perPage 20 ends
        // the query with page=2&per_page=20.
        HttpUrl url = HttpUrl.get(BASE + "live-events").newBuilder()
                .addQueryParameter("year", String.valueOf(year))
                .addQueryParameter("month", String.valueOf(month))
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("per_page", String.valueOf(perPage))
                .build();
        enqueue(getRequestBuilder().url(url).get(), json -> {
            LiveEventPaginationModel data = readData(json, LiveEventPaginationModelData.class);
            if (data != null) {
                answer.onAnswer(data);
            }
        });
    }

    /**
     * GET white-label/live-events/{id} → LiveEventModel.
     */
    public void fetchLiveEvent(int eventId, Answer<LiveEventModel> answer) {
        enqueue(getRequestBuilder().url(BASE + "live-events/" + eventId).get(), json -> readEvent(json, answer));
    }

    /**
     * POST white-label/live-events/{id}/sign-up (no body) → the LiveEventModel, joined.
     */
    public void signUp(int eventId, Answer<LiveEventModel> answer) {
        // OkHttp refuses a POST without a body, hence emptyBody for these calls that send nothing.
        enqueue(getRequestBuilder().url(BASE + "live-events/" + eventId + "/sign-up").post(emptyBody), json -> readEvent(json, answer));
    }

    /**
     * POST white-label/live-events/{id}/leave (no body) → the LiveEventModel, not joined.
     */
    public void leave(int eventId, Answer<LiveEventModel> answer) {
        enqueue(getRequestBuilder().url(BASE + "live-events/" + eventId + "/leave").post(emptyBody), json -> readEvent(json, answer));
    }

    /**
     * POST white-label/live-events/{id}/join (no body) → the LiveEventModel with its stream_url.
     */
    public void join(int eventId, Answer<LiveEventModel> answer) {
        enqueue(getRequestBuilder().url(BASE + "live-events/" + eventId + "/join").post(emptyBody), json -> readEvent(json, answer));
    }

    private void readEvent(String json, Answer<LiveEventModel> answer) {
        LiveEventModel event = readData(json, LiveEventModelData.class);
        if (event != null) {
            answer.onAnswer(event);
        }
    }

    @Override
    protected void reportError(String message) {
        // Read once into a local, so a listener cleared between the check and the call cannot
        // cause a NullPointerException.
        ErrorListener target = errorListener;
        if (target != null) {
            target.onError(message);
        }
    }
}
