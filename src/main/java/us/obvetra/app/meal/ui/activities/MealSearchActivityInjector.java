/*
 * Writes a MealSearchPresenter straight into a MealSearchActivity's package-private presenter
 * field.
 */
package us.obvetra.app.meal.ui.activities;

import ya.MealSearchPresenter;

public final class MealSearchActivityInjector {

    public static void injectPresenter(MealSearchActivity activity, MealSearchPresenter presenter) {
        activity.presenter = presenter;
    }

}
