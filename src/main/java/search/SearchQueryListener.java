package search;

/**
 * Told when the query a list is filtered by changes (the single-workout level chips send the
 * chosen level, "" for all).
 */
public interface SearchQueryListener {

    void onQueryChanged(String query);
}
