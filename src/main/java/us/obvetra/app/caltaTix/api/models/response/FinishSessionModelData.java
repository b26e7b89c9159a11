package us.obvetra.app.caltaTix.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete FinishSessionModel type argument.
 */
public class FinishSessionModelData extends AbstractDataModel<FinishSessionModel> {
}
