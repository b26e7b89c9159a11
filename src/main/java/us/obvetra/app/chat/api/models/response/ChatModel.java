package us.obvetra.app.chat.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One chat message as the server sends it: the text and the name of the user who wrote it.
 */
public class ChatModel {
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
}
