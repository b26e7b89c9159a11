package us.obvetra.app.chat.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat message as the server sends it: the text and the name of the user who wrote it, when
 * it was written ("yyyy-MM-dd HH:mm:ss"), whether the signed-in user wrote it (from_user) or the
 * coach, the writer's avatar and the attached files.
 */
public class ChatModel {
    @SerializedName("id")
    private int id;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("from_user")
    private boolean fromUser;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("attachments")
    private List<AttachmentsItemModel> attachments = new ArrayList<>();
    @SerializedName("message")
    private String message;
    @SerializedName("user_name")
    private String userName;

    public String getMessage() {
        return message;
    }

    public String getUserName() {
        return userName;
    }

    public int getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * A null list from the server reads as no attachments.
     */
    public List<AttachmentsItemModel> getAttachments() {
        return attachments != null ? attachments : new ArrayList<>();
    }
}
