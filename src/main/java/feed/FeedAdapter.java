/*
 * Binds a list of FeedModel posts to feed_item cards. setPosts replaces the whole list, and each
 * bind fills the title, subtitle, description and image. Each bind also reports the bound position
 * to the FeedItemListener so the owner can load more. A card tap hands the post back to the same
 * listener.
 */
package feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FeedItemBinding;

import us.obvetra.app.feed.api.models.response.FeedModel;

/**
 * Feed rows (feed_item): cover image, title, author and date, and the start of the text. Tells its
 * listener which row is shown (for paging) and which one is tapped.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {

    public interface FeedItemListener {
        void onItemShown(int position);

        void onItemClicked(FeedModel post);
    }

    /**
     * Owned list: setPosts copies into it, so later changes to the caller's list do not reach the
     * adapter.
     */
    private final List<FeedModel> posts = new ArrayList<>();
    private final FeedItemListener listener;

    public FeedAdapter(FeedItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every row and redraws them all. An empty list shows no rows, and a null list throws
     * from addAll.
     */
    public void setPosts(List<FeedModel> newPosts) {
        posts.clear();
        posts.addAll(newPosts);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.feed_item, parent, false);
        return new FeedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedModel post = posts.get(position);
        holder.binding.titleText.setText(post.getTitle());
        holder.binding.subtitleText.setText(subtitle(post));
        holder.binding.descriptionText.setText(post.getDescription());
        // Without an image, the pending Glide load is cleared and the view hidden, so a reused
        // card never shows the previous post's picture.
        if (post.hasImage()) {
            holder.binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(holder.binding.imageView).load(post.getImageUrl()).centerCrop().into(holder.binding.imageView);
        } else {
            Glide.with(holder.binding.imageView).clear(holder.binding.imageView);
            holder.binding.imageView.setVisibility(View.GONE);
        }
        // Captures the post bound now; the listener is reset on each bind because holders are
        // reused for other rows.
        holder.binding.cardView.setOnClickListener(v -> listener.onItemClicked(post));
        // Fires on every bind, including rebinds when scrolling back, so the listener can receive
        // the same position more than once.
        listener.onItemShown(position);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Joins author and date with a middle dot. With author A and date D it gives "A · D". With
     * only one of them it gives that one, and with neither it gives "".
     */
    private static String subtitle(FeedModel post) {
        String author = post.getAuthor() != null ? post.getAuthor() : "";
        String date = post.getPublishedAt() != null ? utils.DateFormatHelper.format(post.getPublishedAt()) : "";
        if (author.isEmpty()) {
            return date;
        }
        return date.isEmpty() ? author : author + " · " + date;
    }

    static class FeedViewHolder extends RecyclerView.ViewHolder {
        final FeedItemBinding binding;

        FeedViewHolder(FeedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
