/*
 * Sets the package-visible presenter field of a MidaZoExerciseFragment without running the
 * injection component.
 */
package app.workout;

import presenter.NutritionRepository;

public final class PresenterInjector {

    public static void setPresenter (MidaZoExerciseFragment instance,
                                     NutritionRepository presenter) {

        instance.presenter = presenter;
    }
}
