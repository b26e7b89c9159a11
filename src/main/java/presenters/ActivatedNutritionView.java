package presenters;

import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModel;

/**
 * What ActivatedNutritionPresenter reports to the activated nutrition plan screen.
 */
public interface ActivatedNutritionView {

    void onActivatedNutritionLoaded(ActivatedRallaDexModel program);

    void onDeactivated();

    void onProgressReset();

    void showError(String message);
}
