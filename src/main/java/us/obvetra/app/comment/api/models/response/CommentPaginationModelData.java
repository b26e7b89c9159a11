package us.obvetra.app.comment.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete CommentPaginationModel type argument.
 */
public class CommentPaginationModelData extends AbstractDataModel<CommentPaginationModel> {
}
