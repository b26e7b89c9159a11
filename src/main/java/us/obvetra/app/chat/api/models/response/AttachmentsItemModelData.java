package us.obvetra.app.chat.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete AttachmentsItemModel type argument.
 */
public class AttachmentsItemModelData extends AbstractDataModel<AttachmentsItemModel> {
}
