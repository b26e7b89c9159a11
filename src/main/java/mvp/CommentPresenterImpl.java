/*
 * Implements CommentPresenter by asking requestsProvider for a CommentRequests on each load,
 * comment or reply, attaching the one shared listener and starting the call. The listener forwards
 * loaded pages, send success and errors to the view held in the volatile field. detach() clears
 * that field, and each callback reads it once into a local, so a detach between the null check and
 * the call cannot cause a NullPointerException.
 */
package mvp;

import java.util.List;

import javax.inject.Provider;

import us.obvetra.app.comment.api.CommentRequests;
import us.obvetra.app.comment.api.models.postModels.SendCommentPostModel;
import us.obvetra.app.comment.api.models.response.CommentModel;

/**
 * Sends each call through a new CommentRequests and passes the answers on to the view (which
 * moves them to the UI thread itself).
 */
public class CommentPresenterImpl implements CommentPresenter {

    /**
     * volatile because the listener callbacks may read it on other threads while detach() writes
     * it.
     */
    private volatile CommentView view;
    private final Provider<CommentRequests> requestsProvider;

    public CommentPresenterImpl(CommentView view, Provider<CommentRequests> requestsProvider) {
        this.view = view;
        this.requestsProvider = requestsProvider;
    }

    @Override
    public void loadComments(int postId, int page) {
        newRequests().fetchComments(postId, page);
    }

    @Override
    public void sendComment(int postId, SendCommentPostModel comment) {
        newRequests().sendComment(postId, comment);
    }

    @Override
    public void sendReply(int postId, int commentId, SendCommentPostModel reply) {
        newRequests().sendReply(postId, commentId, reply);
    }

    @Override
    public void detach() {
        view = null;
    }

    private CommentRequests newRequests() {
        CommentRequests requests = requestsProvider.get();
        // Set before the object is returned, so the caller's fetch or send starts with the
        // listener already in place.
        requests.setListener(listener);
        return requests;
    }

    private final CommentRequests.CommentRequestListener listener = new CommentRequests.CommentRequestListener() {
        @Override
        public void onCommentsLoaded(List<CommentModel> comments, boolean hasMore) {
            CommentView target = view;
            if (target != null) {
                target.onCommentsReceived(comments, hasMore);
            }
        }

        @Override
        public void onCommentSent() {
            CommentView target = view;
            if (target != null) {
                target.onSendSuccess();
            }
        }

        @Override
        public void onError(String message) {
            CommentView target = view;
            if (target != null) {
                target.showError(message);
            }
        }
    };
}
