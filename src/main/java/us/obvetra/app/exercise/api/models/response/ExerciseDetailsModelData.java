package us.obvetra.app.exercise.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ExerciseDetailsModel type argument.
 */
public class ExerciseDetailsModelData extends AbstractDataModel<ExerciseDetailsModel> {
}
