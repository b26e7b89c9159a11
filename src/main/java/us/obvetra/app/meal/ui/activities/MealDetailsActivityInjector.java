/*
 * Assigns a MealDetailsPresenter straight into the activity's presenter field, which must stay
 * visible to this same-package class.
 */
package us.obvetra.app.meal.ui.activities;

import mealdetails.MealDetailsPresenter;

/**
 * Writes the meal details screen's presenter field.
 */
public final class MealDetailsActivityInjector {

    private MealDetailsActivityInjector() {
    }

    public static void injectPresenter(MealDetailsActivity activity, MealDetailsPresenter presenter) {
        activity.presenter = presenter;
    }
}
