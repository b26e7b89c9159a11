package us.obvetra.app.meal.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete MealModel type argument.
 */
public class MealModelData extends AbstractDataModel<MealModel> {
}
