/*
 * Keeps an in-memory list of related posts for a RecyclerView and binds each entry to a card
 * inflated from item_related_post, with Glide loading the cover into it. setPosts replaces the
 * list and addPosts appends to it. Binding the row at the last index fires the end-of-list
 * callback, and a caller can answer that callback by fetching more posts and passing them to
 * addPosts.
 */
package us.obvetra.app.feed.ui.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.BasePostBinding;

import us.obvetra.app.feed.api.models.response.RelatedPostModel;

/**
 * A row of related-post cards (item_related_post: cover, title, author). Tells its listener which
 * card is tapped, and when the last card is shown.
 */
public class RelatedPostAdapter extends RecyclerView.Adapter<RelatedPostAdapter.RelatedPostViewHolder> {

    public interface RelatedPostListener {
        void onRelatedPostClicked(RelatedPostModel post);

        void onLastRelatedPostShown();
    }

    private final List<RelatedPostModel> posts = new ArrayList<>();
    private final RelatedPostListener listener;

    public RelatedPostAdapter(RelatedPostListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every item and redraws all rows. An empty list clears the row.
     */
    public void setPosts(List<RelatedPostModel> newPosts) {
        posts.clear();
        posts.addAll(newPosts);
        notifyDataSetChanged();
    }

    /**
     * Announces only the appended range, so existing rows are not rebound. For example, with 5
     * items held and 3 added, positions 5 to 7 are inserted.
     */
    public void addPosts(List<RelatedPostModel> morePosts) {
        int start = posts.size();
        posts.addAll(morePosts);
        notifyItemRangeInserted(start, morePosts.size());
    }

    @NonNull
    @Override
    public RelatedPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BasePostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_related_post, parent, false);
        return new RelatedPostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedPostViewHolder holder, int position) {
        RelatedPostModel post = posts.get(position);
        holder.binding.setRelatedPost(post);
        holder.binding.executePendingBindings();
        Glide.with(holder.binding.coverImage)
                .load(post.getImageUrl())
                .placeholder(R.drawable.ic_image_placeholder)
                .centerCrop()
                .into(holder.binding.coverImage);
        // Each bind sets a new click listener that captures this position's post, so a recycled
        // holder reports the post it now shows.
        holder.binding.card.setOnClickListener(v -> listener.onRelatedPostClicked(post));
        // Runs on every bind of the last row, including rebinding after scrolling back, so the
        // listener can hear this more than once for the same list.
        if (position == posts.size() - 1) {
            listener.onLastRelatedPostShown();
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches card and coverImage directly.
     */
    static class RelatedPostViewHolder extends RecyclerView.ViewHolder {
        final BasePostBinding binding;

        RelatedPostViewHolder(BasePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
