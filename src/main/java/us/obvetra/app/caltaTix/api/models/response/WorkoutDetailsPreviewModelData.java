package us.obvetra.app.caltaTix.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete WorkoutDetailsPreviewModel type argument.
 */
public class WorkoutDetailsPreviewModelData extends AbstractDataModel<WorkoutDetailsPreviewModel> {
}
