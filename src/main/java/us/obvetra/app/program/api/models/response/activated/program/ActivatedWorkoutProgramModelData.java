package us.obvetra.app.program.api.models.response.activated.program;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ActivatedWorkoutProgramModel type argument.
 */
public class ActivatedWorkoutProgramModelData extends AbstractDataModel<ActivatedWorkoutProgramModel> {
}
