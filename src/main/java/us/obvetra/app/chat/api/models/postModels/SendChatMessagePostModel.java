/*
 * Fixes the chat message body at construction; Gson serializes the two final fields under the
 * names given.
 */
package us.obvetra.app.chat.api.models.postModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of POST white-label/chat/messages: {"message": "...", "attachment_ids": [1, 2]}.
 */
public class SendChatMessagePostModel {
    @SerializedName("message")
    private final String message;
    @SerializedName("attachment_ids")
    private final List<Integer> attachmentIds;

    public SendChatMessagePostModel(String message, List<Integer> attachmentIds) {
        this.message = message;
        // A null list becomes an empty one, so a text-only message still sends "attachment_ids":
        // [] instead of leaving the key out.
        this.attachmentIds = attachmentIds != null ? attachmentIds : new ArrayList<>();
    }

    public String getMessage() {
        return message;
    }

    public List<Integer> getAttachmentIds() {
        return attachmentIds;
    }
}
