package us.obvetra.app.midaZo.api.models.response.nextExercise;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete MidaZoExerciseModel type argument.
 */
public class MidaZoExerciseModelData extends AbstractDataModel<MidaZoExerciseModel> {
}
