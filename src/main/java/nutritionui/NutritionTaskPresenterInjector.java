/*
 * Has one static method that assigns a given presenter to the activity's field; the private
 * constructor blocks instances.
 */
package nutritionui;

import app.nutrition2.NutritionTaskPresenter;

import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * Writes the daily-tasks screen's public presenter field.
 */
public final class NutritionTaskPresenterInjector {

    private NutritionTaskPresenterInjector() {
    }

    public static void injectPresenter(RallaDexTaskActivity instance, NutritionTaskPresenter presenter) {
        instance.presenter = presenter;
    }
}
