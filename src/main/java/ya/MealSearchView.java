package ya;

import us.obvetra.app.meal.api.models.response.search.MealSearchData;

/**
 * What MealSearchPresenter reports to the meal search screen.
 */
public interface MealSearchView {

    /**
     * refresh: the page is the first one and replaces the list; otherwise it is appended.
     */
    void onSearchResults(MealSearchData data, boolean refresh);

    /**
     * The first page has no meals.
     */
    void onSearchEmpty();

    void showError(String message);
}
