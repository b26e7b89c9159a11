package us.obvetra.app.chat.api.models.adapterModel;

import us.obvetra.app.chat.api.models.response.ChatModel;

/**
 * A chat row as the adapter shows it: the message and its display time.
 */
public class ChatOwnerModel {
    private final ChatModel chatModel;
    private final String time;

    public ChatOwnerModel(ChatModel chatModel, String time) {
        this.chatModel = chatModel;
        this.time = time;
    }

    public ChatModel getChatModel() {
        return chatModel;
    }

    public String getTime() {
        return time;
    }
}
