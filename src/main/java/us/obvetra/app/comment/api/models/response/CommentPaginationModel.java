package us.obvetra.app.comment.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a post's comments: {"results": [...], "has_more": true}.
 */
public class CommentPaginationModel {
    @SerializedName("results")
    private List<CommentModel> comments = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public CommentPaginationModel() {
    }

    /**
     * A null list from the server reads as an empty page.
     */
    public List<CommentModel> getComments() {
        return comments != null ? comments : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
