package us.obvetra.app.caltaTix.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ActivateWorkoutModel type argument.
 */
public class ActivateWorkoutModelData extends AbstractDataModel<ActivateWorkoutModel> {
}
