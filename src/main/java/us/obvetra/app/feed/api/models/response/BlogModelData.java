package us.obvetra.app.feed.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete BlogModel type argument.
 */
public class BlogModelData extends AbstractDataModel<BlogModel> {
}
