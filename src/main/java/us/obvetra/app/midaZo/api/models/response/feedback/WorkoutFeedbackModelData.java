package us.obvetra.app.midaZo.api.models.response.feedback;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete WorkoutFeedbackModel type argument.
 */
public class WorkoutFeedbackModelData extends AbstractDataModel<WorkoutFeedbackModel> {
}
