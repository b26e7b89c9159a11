package us.obvetra.app.singleWorkout.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete WorkoutPaginationModel type argument.
 */
public class WorkoutPaginationModelData extends AbstractDataModel<WorkoutPaginationModel> {
}
