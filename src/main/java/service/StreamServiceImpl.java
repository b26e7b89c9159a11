package service;

import android.os.Handler;
import android.os.Looper;

import api.ApiClient;

import us.obvetra.app.event.api.models.response.LiveEventModel;

/**
 * StreamService over the live-event endpoints of an ApiClient: pages take the config's page size,
 * and every answer and error is handed to the main thread. cancel() stops the requests in flight
 * and drops answers already on their way to the main thread.
 */
public class StreamServiceImpl implements StreamService {

    private final StreamConfig config;
    private final ApiClient apiClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts cancel() calls; an answer is delivered only if none happened since its request.
     */
    private volatile int generation;
    private volatile ErrorListener errorListener;

    public StreamServiceImpl(StreamConfig config, ApiClient apiClient) {
        this.config = config;
        this.apiClient = apiClient;
        apiClient.setErrorListener(this::deliverError);
    }

    @Override
    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void loadEvents(int year, int month, int page, PageCallback callback) {
        final int requestGeneration = generation;
        apiClient.fetchLiveEvents(year, month, page, config.getPageSize(), data ->
                deliver(requestGeneration, () -> callback.onPage(page, data.getEvents(), data.isHasMore())));
    }

    @Override
    public void loadEvent(int eventId, Callback<LiveEventModel> callback) {
        apiClient.fetchLiveEvent(eventId, answer(callback));
    }

    @Override
    public void signUp(int eventId, Callback<LiveEventModel> callback) {
        apiClient.signUp(eventId, answer(callback));
    }

    @Override
    public void leave(int eventId, Callback<LiveEventModel> callback) {
        apiClient.leave(eventId, answer(callback));
    }

    @Override
    public void join(int eventId, Callback<LiveEventModel> callback) {
        apiClient.join(eventId, answer(callback));
    }

    @Override
    public void cancel() {
        generation++;
        apiClient.cancelRequests();
    }

    private ApiClient.Answer<LiveEventModel> answer(Callback<LiveEventModel> callback) {
        final int requestGeneration = generation;
        return event -> deliver(requestGeneration, () -> callback.onResult(event));
    }

    private void deliver(int requestGeneration, Runnable delivery) {
        mainHandler.post(() -> {
            if (requestGeneration == generation) {
                delivery.run();
            }
        });
    }

    private void deliverError(String message) {
        final int requestGeneration = generation;
        deliver(requestGeneration, () -> {
            ErrorListener target = errorListener;
            if (target != null) {
                target.onError(message);
            }
        });
    }
}
