package contract;

/**
 * Presenter of the single-workout list: pages of workouts (all, or of one training type) matching
 * a query, and the level filters; answers reach the SingleWorkoutView it was built with.
 */
public interface SingleWorkoutPresenter {

    /**
     * page is 1-based; an empty query matches every workout.
     */
    void loadWorkouts(int page, String query);

    void loadTrainingWorkouts(int page, int trainingTypeId, String query);

    void loadLevelFilters();

    /**
     * The view is going away: answers still on their way are dropped.
     */
    void detach();
}
