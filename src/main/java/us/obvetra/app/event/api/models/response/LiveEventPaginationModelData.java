package us.obvetra.app.event.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete LiveEventPaginationModel type argument.
 */
public class LiveEventPaginationModelData extends AbstractDataModel<LiveEventPaginationModel> {
}
