/*
 * Builds GET requests for the programs' level filters and for filtered program pages, and hands
 * each to ServiceRequest.enqueue along with the method that reads its answer. Both readers unwrap
 * the envelope with readData, which reports a server failure through reportError and returns null,
 * so the view gets either data or one error text per request. Offline, unreadable-answer and
 * server errors all go through the reportError override to showMessage. detach clears the listener
 * and cancels what is in flight, so nothing reaches a view that has gone.
 */
package services;

import com.google.gson.Gson;

import java.util.List;

import config.AppConfig;

import exercise.level.LevelView;

import interactor.LevelInteractor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.exercise.api.models.response.LevelFilterModelData;
import us.obvetra.app.program.api.models.response.program.ProgramPaginationModel;
import us.obvetra.app.program.api.models.response.program.ProgramPaginationModelData;

/**
 * Requests of the workout-program list: its level filters and its pages, filtered by level.
 * Answers go to the listener set with setListener, on OkHttp's threads.
 */
public class NutritionService extends ServiceRequest implements LevelInteractor {

    /**
     * Written on the caller's thread and read on OkHttp threads; volatile, so answers still
     * arriving see a detach or a new listener. When it is null, answers and errors are dropped.
     */
    private volatile LevelView listener;

    public NutritionService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    @Override
    public void setListener(LevelView listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/programs/level-filters → [LevelFilterModel].
     */
    @Override
    public void fetchLevelFilters() {
        enqueue(getRequestBuilder()
                .url(BASE + "programs/level-filters")
                .get(), this::onLevelFilters);
    }

    /**
     * GET white-label/programs?page={page}[&level={level}] → {results: [ProgramModel], has_more}.
     */
    @Override
    public void fetchPrograms(int page, String level) {
        // HttpUrl percent-encodes the values, and page is always sent: page 2 with level
        // "beginner" gives programs?page=2&level=beginner.
        HttpUrl.Builder url = HttpUrl.get(BASE + "programs").newBuilder()
                .addQueryParameter("page", String.valueOf(page));
        // A null or empty level leaves the parameter out, so programs of every level are listed.
        if (level != null && !level.isEmpty()) {
            url.addQueryParameter("level", level);
        }
        enqueue(getRequestBuilder()
                .url(url.build())
                .get(), this::onPrograms);
    }

    @Override
    public void detach() {
        // The listener is cleared before the cancel, so an answer that got past the cancel check
        // still finds no target.
        listener = null;
        cancelRequests();
    }

    private void onLevelFilters(String json) {
        List<LevelFilterModel> levelFilters = readData(json, LevelFilterModelData.class);
        // This local copy makes the null check and the call use the same listener, even if detach
        // runs between them.
        LevelView target = listener;
        if (levelFilters != null && target != null) {
            target.showLevelFilters(levelFilters);
        }
    }

    private void onPrograms(String json) {
        ProgramPaginationModel page = readData(json, ProgramPaginationModelData.class);
        LevelView target = listener;
        if (page != null && target != null) {
            // The server's has_more flag is passed on unchanged, next to the programs.
            target.showPrograms(page.getPrograms(), page.isHasMore());
        }
    }

    @Override
    protected void reportError(String message) {
        // Offline errors arrive here on the caller's thread and the others on OkHttp's.
        LevelView target = listener;
        if (target != null) {
            target.showMessage(message);
        }
    }
}
