/*
 * Requests pages of workouts, optionally narrowed by a search text and a training type, and the
 * level filters of workouts. Each request goes through ServiceRequest.enqueue with its own answer
 * reader. The readers unwrap the envelope with readData, which reports failures through
 * reportError and returns null, so the view gets either data or one error text per request.
 * reportError sends offline, unreadable-answer and server errors to the view's onError. Answers
 * reach whichever listener is set when they arrive, and setListener(null) silences them.
 */
package services;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import contract.SingleWorkoutView;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.exercise.api.models.response.LevelFilterModelData;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutPaginationModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutPaginationModelData;

/**
 * Requests of the single-workout list: pages of workouts and the level filters. Answers go to the
 * listener set with setListener, on OkHttp's threads.
 */
public class SingleWorkoutService extends ServiceRequest {

    /**
     * Volatile: it is set on the caller's thread and read on OkHttp threads when answers arrive.
     */
    private volatile SingleWorkoutView listener;

    public SingleWorkoutService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setListener(SingleWorkoutView listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/workouts?page={page}[&query={query}][&training_type_id={id}] →
     * {results: [WorkoutModel], has_more}. A training type id of 0 or less lists every type.
     */
    public void fetchWorkouts(int page, int trainingTypeId, String query) {
        // page 3 with query "core" and type 4 gives workouts?page=3&query=core&training_type_id=4.
        // HttpUrl encodes spaces and symbols in the query.
        HttpUrl.Builder url = HttpUrl.get(BASE + "workouts").newBuilder()
                .addQueryParameter("page", String.valueOf(page));
        // A null or empty search text sends no query parameter, so no text filter is applied.
        if (query != null && !query.isEmpty()) {
            url.addQueryParameter("query", query);
        }
        if (trainingTypeId > 0) {
            url.addQueryParameter("training_type_id", String.valueOf(trainingTypeId));
        }
        enqueue(getRequestBuilder()
                .url(url.build())
                .get(), this::onWorkouts);
    }

    /**
     * GET white-label/workouts/level-filters → [LevelFilterModel].
     */
    public void fetchLevelFilters() {
        enqueue(getRequestBuilder()
                .url(BASE + "workouts/level-filters")
                .get(), this::onLevelFilters);
    }

    private void onWorkouts(String json) {
        WorkoutPaginationModel page = readData(json, WorkoutPaginationModelData.class);
        // Copied once, so the check and the call see the same listener even if it is replaced
        // meanwhile.
        SingleWorkoutView target = listener;
        if (page != null && target != null) {
            // has_more goes along with the workouts, so the view can tell whether this is the last
            // page.
            target.onWorkoutsReceived(page.getWorkouts(), page.isHasMore());
        }
    }

    private void onLevelFilters(String json) {
        List<LevelFilterModel> levelFilters = readData(json, LevelFilterModelData.class);
        SingleWorkoutView target = listener;
        if (levelFilters != null && target != null) {
            target.onLevelFiltersReceived(levelFilters);
        }
    }

    @Override
    protected void reportError(String message) {
        // Offline errors come here on the caller's thread, the other errors on OkHttp threads.
        SingleWorkoutView target = listener;
        if (target != null) {
            target.onError(message);
        }
    }
}
