package ya;

import us.obvetra.app.meal.api.MealSearchRequests;
import us.obvetra.app.meal.api.models.response.search.MealSearchData;

/**
 * Passes the screen's page requests to MealSearchRequests and the pages to the view while it is
 * attached. The view posts its own work to the UI thread. A next-page request while another page
 * is loading is ignored, so scrolling to the end twice does not load a page twice.
 */
public class MealSearchPresenterImpl implements MealSearchPresenter, MealSearchRequests.Listener {

    private final MealSearchRequests requests;
    private volatile MealSearchView view;
    private volatile boolean loading;

    public MealSearchPresenterImpl(MealSearchView view, MealSearchRequests requests) {
        this.view = view;
        this.requests = requests;
        requests.setListener(this);
    }

    @Override
    public void fetchMeals() {
        loading = true;
        requests.fetchFirstPage();
    }

    @Override
    public void fetchNextPage(String nextPageUrl) {
        if (loading || nextPageUrl == null || nextPageUrl.isEmpty()) {
            return;
        }
        loading = true;
        requests.fetchPage(nextPageUrl);
    }

    @Override
    public void detachView() {
        view = null;
        requests.setListener(null);
    }

    @Override
    public void onPageLoaded(MealSearchData data, boolean firstPage) {
        loading = false;
        MealSearchView target = view;
        if (target == null) {
            return;
        }
        if (firstPage && (data.getModelList() == null || data.getModelList().isEmpty())) {
            target.onSearchEmpty();
        }
        target.onSearchResults(data, firstPage);
    }

    @Override
    public void onError(String message) {
        loading = false;
        MealSearchView target = view;
        if (target != null) {
            target.showError(message);
        }
    }
}
