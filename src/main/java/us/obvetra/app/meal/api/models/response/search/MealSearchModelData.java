package us.obvetra.app.meal.api.models.response.search;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete MealSearchData type argument.
 */
public class MealSearchModelData extends AbstractDataModel<MealSearchData> {
}
