package nutritiondata;

import com.google.gson.Gson;

import app.nutrition.RallaDexView;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModel;
import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModelData;

/**
 * Pages of the nutrition-program list. Answers go to the view attached with attach, on OkHttp's
 * threads; showPrograms' flag tells whether a further page exists.
 */
public class NutritionRepository extends ServiceRequest {

    private volatile RallaDexView view;

    public NutritionRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void attach(RallaDexView view) {
        this.view = view;
    }

    /**
     * The first page again.
     */
    public void fetchPrograms() {
        loadPage(1);
    }

    /**
     * GET white-label/nutrition-programs?page={page} → {results: [RallaDexModel], has_more}.
     */
    public void loadPage(int page) {
        enqueue(getRequestBuilder()
                .url(BASE + "nutrition-programs?page=" + page)
                .get(), this::onPage);
    }

    /**
     * The list is gone: requests in flight are dropped and nothing more is reported.
     */
    public void detach() {
        view = null;
        cancelRequests();
    }

    private void onPage(String json) {
        RallaDexPaginationModel page = readData(json, RallaDexPaginationModelData.class);
        RallaDexView target = view;
        if (page != null && target != null) {
            target.showPrograms(page, page.isHasMore());
        }
    }

    @Override
    protected void reportError(String message) {
        RallaDexView target = view;
        if (target != null) {
            target.showError(message);
        }
    }
}
