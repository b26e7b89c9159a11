package presenters;

import us.obvetra.app.nutrition.api.models.response.NutritionModel;

/**
 * What NutritionDetailsPresenter reports to the nutrition-plan details screen.
 */
public interface NutritionDetailsView {

    void onNutritionLoaded(NutritionModel nutrition);

    /**
     * The plan was activated: the screen switches to the activated plan.
     */
    void selectNutrition(int nutritionId);

    /**
     * An activation request ended: the progress overlay goes away.
     */
    void onActivationHidden();

    void showError(String message);
}
