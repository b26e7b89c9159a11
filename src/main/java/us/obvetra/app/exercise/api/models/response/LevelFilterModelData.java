package us.obvetra.app.exercise.api.models.response;

import java.util.List;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete list-of-LevelFilterModel type argument.
 */
public class LevelFilterModelData extends AbstractDataModel<List<LevelFilterModel>> {
}
