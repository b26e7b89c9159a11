package interactor;

import exercise.level.LevelView;

/**
 * Loads the level filters and the pages of workout programs for the program list; answers go to
 * the listener (the list's presenter).
 */
public interface LevelInteractor {

    void setListener(LevelView listener);

    void fetchLevelFilters();

    /**
     * page is 1-based; an empty level means every level.
     */
    void fetchPrograms(int page, String level);

    /**
     * The listener is going away: requests in flight are cancelled and nothing more is reported.
     */
    void detach();
}
