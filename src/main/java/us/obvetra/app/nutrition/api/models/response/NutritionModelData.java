package us.obvetra.app.nutrition.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete NutritionModel type argument.
 */
public class NutritionModelData extends AbstractDataModel<NutritionModel> {
}
