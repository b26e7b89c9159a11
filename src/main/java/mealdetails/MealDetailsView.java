package mealdetails;

import us.obvetra.app.meal.api.models.response.MealModel;

/**
 * What MealDetailsPresenter reports to the meal details screen.
 */
public interface MealDetailsView {

    void displayMeal(MealModel meal);

    /**
     * A log request failed: the log dialog's button stops loading.
     */
    void onHideProgress();

    /**
     * The meal was logged.
     */
    void onLogged();

    void showError(String message);
}
