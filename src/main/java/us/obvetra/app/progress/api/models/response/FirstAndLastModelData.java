package us.obvetra.app.progress.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete FirstAndLastModel type argument.
 */
public class FirstAndLastModelData extends AbstractDataModel<FirstAndLastModel> {
}
