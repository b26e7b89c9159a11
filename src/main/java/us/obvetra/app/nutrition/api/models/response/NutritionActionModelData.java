package us.obvetra.app.nutrition.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer to a nutrition-plan action (activate, deactivate, reset): only the success flag and the
 * error message are read.
 */
public class NutritionActionModelData extends AbstractDataModel<Object> {
}
