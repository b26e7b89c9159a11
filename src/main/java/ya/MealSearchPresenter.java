package ya;

/**
 * Pages through the meal search results for MealSearchActivity.
 */
public interface MealSearchPresenter {

    /**
     * Loads the first page; its results replace whatever the list shows.
     */
    void fetchMeals();

    /**
     * Loads the page at the URL the previous page named; its results are appended.
     */
    void fetchNextPage(String nextPageUrl);

    /**
     * The screen is gone: answers still on the way are dropped.
     */
    void detachView();
}
