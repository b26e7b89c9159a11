package us.obvetra.app.comment.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new comment or reply: {"comment": "..."}.
 */
public class SendCommentPostModel {
    @SerializedName("comment")
    private String comment;

    public SendCommentPostModel(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
}
