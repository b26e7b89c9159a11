package us.obvetra.app.comment.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer to a new comment or reply: the envelope with the stored comment as data.
 */
public class SendCommentModelData extends AbstractDataModel<CommentModel> {
}
