package us.obvetra.app.chat.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the chat: {"messages": [...], "has_more": true}. Page 1 holds the newest messages;
 * each page lists its messages oldest first, and has_more tells whether older pages follow.
 */
public class ChatPaginationModel {
    @SerializedName("messages")
    private List<ChatModel> messages = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    /**
     * A null list from the server reads as an empty page.
     */
    public List<ChatModel> getMessages() {
        return messages != null ? messages : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
