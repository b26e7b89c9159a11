package us.obvetra.app.nutrition.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete RallaDexPaginationModel type argument.
 */
public class RallaDexPaginationModelData extends AbstractDataModel<RallaDexPaginationModel> {
}
