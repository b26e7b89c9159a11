package us.obvetra.app.chat.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ChatPaginationModel type argument.
 */
public class ChatPaginationModelData extends AbstractDataModel<ChatPaginationModel> {
}
