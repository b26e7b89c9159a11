package presenters;

/**
 * Loads a nutrition plan's details and activates it for the details screen.
 */
public interface NutritionDetailsPresenter {

    void loadNutrition(int nutritionId);

    void activate(int nutritionId);

    /**
     * The screen is gone: answers still on the way are dropped.
     */
    void destroy();
}
