/*
 * Assigns the component's ActivatedNutritionPresenter to a NutritionFragment; the private
 * constructor leaves only the static method.
 */
package app.nutrition.details;

import presenters.ActivatedNutritionPresenter;

/**
 * Writes NutritionFragment's package-private presenter field.
 */
public final class NutritionFragmentMembersInjector {

    private NutritionFragmentMembersInjector() {
    }

    public static void injectPresenter(NutritionFragment instance, ActivatedNutritionPresenter presenter) {
        instance.presenter = presenter;
    }
}
