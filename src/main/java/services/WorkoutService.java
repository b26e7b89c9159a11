/*
 * Loads page 1 of workout programs and page 1 of nutrition programs as two independent requests
 * through ServiceRequest.enqueue, so the presenter may get them in either order. Each reader
 * unwraps its envelope with readData and calls the presenter only when data is present. Failures
 * of either request go through reportError to the same showError, so up to two error texts can
 * arrive. detach clears the presenter and cancels both requests.
 */
package services;

import com.google.gson.Gson;

import app.ralladex.list.ProgramListPresenter;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import programlist.ProgramListInteractor;

import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModel;
import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModelData;
import us.obvetra.app.program.api.models.response.program.ProgramPaginationModel;
import us.obvetra.app.program.api.models.response.program.ProgramPaginationModelData;

/**
 * Requests of the Programs tab: the first page of workout programs and of nutrition programs.
 * Answers go to the presenter set with setPresenter, on OkHttp's threads.
 */
public class WorkoutService extends ServiceRequest implements ProgramListInteractor {

    /**
     * Volatile so that answers on OkHttp threads see a detach done on the caller's thread.
     */
    private volatile ProgramListPresenter presenter;

    public WorkoutService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    @Override
    public void setPresenter(ProgramListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * GET white-label/programs?page=1 → {results: [ProgramModel], has_more}.
     */
    @Override
    public void fetchPrograms() {
        // The page number is fixed in the URL text, so only the first page is ever requested here.
        enqueue(getRequestBuilder()
                .url(BASE + "programs?page=1")
                .get(), this::onPrograms);
    }

    /**
     * GET white-label/nutrition-programs?page=1 → {results: [RallaDexModel], has_more}.
     */
    @Override
    public void fetchNutritionPrograms() {
        enqueue(getRequestBuilder()
                .url(BASE + "nutrition-programs?page=1")
                .get(), this::onNutritionPrograms);
    }

    @Override
    public void detach() {
        // Cleared before the cancel, so an answer already past the cancel check reaches no
        // presenter.
        presenter = null;
        cancelRequests();
    }

    private void onPrograms(String json) {
        ProgramPaginationModel page = readData(json, ProgramPaginationModelData.class);
        // A null page means readData has already reported the error.
        ProgramListPresenter target = presenter;
        if (page != null && target != null) {
            target.showPrograms(page.getPrograms(), page.isHasMore());
        }
    }

    private void onNutritionPrograms(String json) {
        RallaDexPaginationModel page = readData(json, RallaDexPaginationModelData.class);
        ProgramListPresenter target = presenter;
        if (page != null && target != null) {
            // Unlike showPrograms, this call gets the whole pagination model together with its
            // has_more flag.
            target.showNutritionPrograms(page, page.isHasMore());
        }
    }

    @Override
    protected void reportError(String message) {
        // A local copy, so the presenter can't be cleared between the check and the call.
        ProgramListPresenter target = presenter;
        if (target != null) {
            target.showError(message);
        }
    }
}
