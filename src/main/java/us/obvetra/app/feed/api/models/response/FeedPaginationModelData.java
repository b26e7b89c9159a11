package us.obvetra.app.feed.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete FeedPaginationModel type argument.
 */
public class FeedPaginationModelData extends AbstractDataModel<FeedPaginationModel> {
}
