package mvp;

import java.util.List;

import us.obvetra.app.comment.api.models.response.CommentModel;

/**
 * The comments screen as CommentPresenter and CommentAdapter see it. Presenter calls may arrive
 * off the main thread.
 */
public interface CommentView {

    /**
     * One page of comments; hasNextPage tells whether a further page exists.
     */
    void onCommentsReceived(List<CommentModel> commentModels, boolean hasNextPage);

    /**
     * The comment or reply was stored.
     */
    void onSendSuccess();

    void showError(String message);

    /**
     * A row was tapped: the next send is a reply to comment replyCommentId, addressed to userName.
     */
    void onReplyRequested(String userName, int replyCommentId);
}
