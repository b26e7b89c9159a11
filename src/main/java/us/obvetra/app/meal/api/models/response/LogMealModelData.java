package us.obvetra.app.meal.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer to a meal log: only the success flag and error message are read.
 */
public class LogMealModelData extends AbstractDataModel<Object> {
}
