/*
 * Feeds a list of achievements to a RecyclerView, one image per row. Each row loads the
 * achievement's image with Glide, grays it out unless the achievement is unlocked, and reports
 * taps to the click listener given at construction. Binding the last row calls the optional
 * LoadMoreListener. appendAchievements adds rows at the end and setAchievements replaces the list,
 * and both redraw every row through notifyDataSetChanged.
 */
package achievement.ui;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.achievement.api.models.response.AchievementModel;

import app.binding.ImageBindingBase;
import paging.LoadMoreListener;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder> {

    private static final float GRAYSCALE_VALUE = 0f;
    private List<AchievementModel> achievements = new ArrayList<>();
    private LoadMoreListener loadMoreListener;
    /**
     * Built once in the constructor and shared by every view holder.
     */
    private final ColorMatrixColorFilter grayscaleFilter;
    private final OnAchievementClickListener clickListener;

    public AchievementAdapter(OnAchievementClickListener clickListener) {
        this.clickListener = clickListener;
        // Locked achievements are drawn without color
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(GRAYSCALE_VALUE);
        this.grayscaleFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageBindingBase binding = ImageBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AchievementViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder holder, int position) {
        // Binding the last item asks for the next page
        if (loadMoreListener != null && position == (achievements.size() - 1)) {
            loadMoreListener.onLoadMore(position);
        }
        AchievementModel achievement = achievements.get(position);
        holder.bind(achievement);
    }

    public void appendAchievements(List<AchievementModel> achievements) {
        this.achievements.addAll(achievements);
        notifyDataSetChanged();
    }

    public void setAchievements(List<AchievementModel> achievements) {
        this.achievements.clear();
        // From here on the adapter holds the caller's list itself, so later appends add to that
        // same list.
        this.achievements = achievements;
        notifyDataSetChanged();
    }

    public interface OnAchievementClickListener {
        void onAchievementClick(AchievementModel achievement);
    }

    class AchievementViewHolder extends RecyclerView.ViewHolder {
        private final ImageBindingBase binding;

        public AchievementViewHolder(ImageBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(AchievementModel achievement) {
            Glide.with(binding.getRoot())
                    .load(achievement.getImageUrl())
                    .centerInside()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.image);
            // Passing null clears a filter left over from a locked item this recycled view showed
            // before; saturation 0 leaves only shades of gray.
            binding.image.setColorFilter(achievement.isUnlocked() ? null : grayscaleFilter);
            // Set again on each bind so a recycled row reports its current achievement, not the
            // one it held earlier.
            binding.getRoot().setOnClickListener(view -> onItemClicked(achievement, view));
        }

        private void onItemClicked(AchievementModel achievement, View view) {
            clickListener.onAchievementClick(achievement);
        }
    }
}
