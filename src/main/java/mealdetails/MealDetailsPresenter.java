package mealdetails;

import us.obvetra.app.meal.api.models.post.LogMealPostModel;

/**
 * Loads a meal for the meal details screen and logs it.
 */
public interface MealDetailsPresenter {

    void loadMeal(int mealId);

    void logMeal(int mealId, LogMealPostModel post);

    /**
     * The screen is gone: answers still on the way are dropped.
     */
    void detach();
}
