/*
 * Shows a paged comment thread. setComments replaces the list, addComments appends a page, and
 * each bind of the last row reports the loaded count so the owner can request the next page. Every
 * row is built in code as a vertical LinearLayout: a CommentView for the comment sits above an
 * indented container, which is refilled with one CommentView per reply on each bind. Taps on
 * either go to the mvp.CommentView passed in, as reply requests against the id of the top-level
 * comment.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import comment.ui.CommentView;

import us.obvetra.app.comment.api.models.response.CommentModel;

/**
 * Rows of comments, each followed by its replies. Tapping a comment or one of its replies asks the
 * view for a reply to that comment; binding the last row asks the load-more listener for more.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Told when the last row is shown, with the number of rows loaded so far.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int total);
    }

    /**
     * The screen that receives reply requests; it is a different type from the
     * comment.ui.CommentView rows drawn in the list.
     */
    private final mvp.CommentView view;
    private final List<CommentModel> comments = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;

    public CommentAdapter(mvp.CommentView view) {
        this.view = view;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Replaces the list (first page).
     */
    public void setComments(List<CommentModel> newComments) {
        comments.clear();
        // A null list throws NullPointerException from addAll; an empty list empties the view.
        comments.addAll(newComments);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void addComments(List<CommentModel> moreComments) {
        int start = comments.size();
        comments.addAll(moreComments);
        // Example: 20 loaded plus a page of 10 announces positions 20 to 29, and binding row 29
        // then reports 30.
        notifyItemRangeInserted(start, moreComments.size());
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the sides are padded; vertical spacing is left to the comment views.
        int padding = dp(parent, 16);
        row.setPadding(padding, 0, padding, 0);

        CommentView commentView = new CommentView(parent.getContext());
        row.addView(commentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout replies = new LinearLayout(parent.getContext());
        replies.setOrientation(LinearLayout.VERTICAL);
        // Start padding, so the reply indent moves to the other side in right-to-left layouts.
        replies.setPaddingRelative(dp(parent, 52), 0, 0, 0);
        row.addView(replies, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new CommentViewHolder(row, commentView, replies);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentModel comment = comments.get(position);
        holder.commentView.setData(comment);
        holder.commentView.setOnClickListener(v -> view.onReplyRequested(comment.getUserName(), comment.getId()));

        // The holder is recycled, so reply views left from an earlier comment are removed before
        // the current ones are added.
        holder.replies.removeAllViews();
        // Replies are answered on their parent comment, addressed to the reply's author.
        if (comment.getReplyList() != null) {
            for (CommentModel reply : comment.getReplyList()) {
                CommentView replyView = new CommentView(holder.itemView.getContext());
                holder.replies.addView(replyView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                replyView.setData(reply);
                replyView.setOnClickListener(v -> view.onReplyRequested(reply.getUserName(), comment.getId()));
            }
        }

        // Fires on every bind of the last row, including rebinds after scrolling back, so the same
        // total can be reported more than once.
        if (position == comments.size() - 1 && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(comments.size());
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    private static int dp(View view, int value) {
        // Rounds to whole pixels: at a density of 2.75, 16 gives 44 and 52 gives 143.
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        final CommentView commentView;
        final LinearLayout replies;

        CommentViewHolder(View itemView, CommentView commentView, LinearLayout replies) {
            super(itemView);
            this.commentView = commentView;
            this.replies = replies;
        }
    }
}
