package us.obvetra.app.nutritionTask.api.models.response;

import java.util.List;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete type of a day's task list.
 */
public class DailyTaskModelData extends AbstractDataModel<List<DailyTaskModel>> {
}
