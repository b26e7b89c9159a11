package presenters;

/**
 * Loads the user's activated nutrition plan and deactivates or resets it.
 */
public interface ActivatedNutritionPresenter {

    /**
     * nutritionId is the id of the plan that was activated.
     */
    void loadActivatedNutrition(int nutritionId);

    /**
     * activatedId is the activation's own id (ActivatedRallaDexModel.getId()).
     */
    void deactivate(int activatedId);

    void resetProgress(int activatedId);

    /**
     * The screen is gone: answers still on the way are dropped.
     */
    void detachView();
}
