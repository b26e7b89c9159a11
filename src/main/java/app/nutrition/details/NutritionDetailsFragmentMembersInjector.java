/*
 * Assigns the presenter straight into the package-private field, so both classes must share a
 * package.
 */
package app.nutrition.details;

import presenters.NutritionDetailsPresenter;

public final class NutritionDetailsFragmentMembersInjector {
  public static void injectPresenter(NutritionDetailsFragment instance,
      NutritionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
