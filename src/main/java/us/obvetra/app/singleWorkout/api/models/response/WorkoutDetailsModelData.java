package us.obvetra.app.singleWorkout.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete WorkoutDetailsModel type argument.
 */
public class WorkoutDetailsModelData extends AbstractDataModel<WorkoutDetailsModel> {
}
