package mvp;

import us.obvetra.app.comment.api.models.postModels.SendCommentPostModel;

/**
 * Loads a post's comments page by page and sends new comments and replies.
 */
public interface CommentPresenter {

    void loadComments(int postId, int page);

    void sendComment(int postId, SendCommentPostModel comment);

    void sendReply(int postId, int commentId, SendCommentPostModel reply);

    /**
     * Drops the view: answers that arrive later are ignored.
     */
    void detach();
}
