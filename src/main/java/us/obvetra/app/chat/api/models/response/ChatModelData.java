package us.obvetra.app.chat.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete ChatModel type argument (the answer to a sent message).
 */
public class ChatModelData extends AbstractDataModel<ChatModel> {
}
