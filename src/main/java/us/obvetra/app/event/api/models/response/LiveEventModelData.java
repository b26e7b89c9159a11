package us.obvetra.app.event.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete LiveEventModel type argument.
 */
public class LiveEventModelData extends AbstractDataModel<LiveEventModel> {
}
