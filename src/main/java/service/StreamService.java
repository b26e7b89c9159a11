package service;

import java.util.List;

import us.obvetra.app.event.api.models.response.LiveEventModel;

/**
 * The live events and their streams: a month's events page by page, one event's details, and
 * signing up for, leaving and joining an event. Every answer and error reaches the caller on the
 * main thread; an answer to a request made before cancel() is dropped.
 */
public interface StreamService {

    interface Callback<T> {
        void onResult(T result);
    }

    interface PageCallback {
        void onPage(int page, List<LiveEventModel> events, boolean hasMore);
    }

    interface ErrorListener {
        void onError(String message);
    }

    /**
     * Where error texts (no connection, the server's error_message) go.
     */
    void setErrorListener(ErrorListener listener);

    /**
     * The events starting in the given month (1-12), one page of getPageSize() events.
     */
    void loadEvents(int year, int month, int page, PageCallback callback);

    void loadEvent(int eventId, Callback<LiveEventModel> callback);

    /**
     * Reserves a place; the answer is the event with joined set.
     */
    void signUp(int eventId, Callback<LiveEventModel> callback);

    /**
     * Gives the place back; the answer is the event with joined cleared.
     */
    void leave(int eventId, Callback<LiveEventModel> callback);

    /**
     * Enters a started event; the answer is the event with its stream_url.
     */
    void join(int eventId, Callback<LiveEventModel> callback);

    /**
     * Drops every request in flight; nothing more reaches the callbacks given so far.
     */
    void cancel();
}
