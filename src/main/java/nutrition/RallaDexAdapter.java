package nutrition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProgramCardBaseBinding;

import us.obvetra.app.MainApplication;
import us.obvetra.app.nutrition.api.models.response.RallaDexModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * Nutrition programs as cards, in the program cards' layout: cover, name, length in weeks, meals
 * per day, diet and a badge (active plan, or pro for a paid one). Binding the last card asks the
 * load-more listener for the next page.
 */
public class RallaDexAdapter extends RecyclerView.Adapter<RallaDexAdapter.RallaDexViewHolder> {

    /**
     * Told when a card is tapped. Coming-soon programs can't be opened.
     */
    public interface RallaDexItemListener {
        void openNutritionDetails(RallaDexModel program);
    }

    /**
     * Told when the last card is shown; itemCount is the number of cards at that moment.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int itemCount);
    }

    private final RallaDexItemListener listener;
    private final TranslateModel translations = MainApplication.getTranslations();
    private List<RallaDexModel> items = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;

    public RallaDexAdapter(RallaDexItemListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the whole list given (a copy is kept); a null list shows nothing.
     */
    public void setItems(List<RallaDexModel> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RallaDexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_program, parent, false);
        return new RallaDexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RallaDexViewHolder holder, int position) {
        holder.bind(items.get(position));
        if (position == items.size() - 1 && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RallaDexViewHolder extends RecyclerView.ViewHolder {
        private final ProgramCardBaseBinding binding;

        RallaDexViewHolder(ProgramCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(RallaDexModel program) {
            Glide.with(binding.getRoot())
                    .load(program.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.coverImage);
            binding.nameText.setText(program.getName());
            binding.weeksText.setText(String.format("%s %s", program.getProgramLength(), translations.getmCommonWeeks()));
            binding.daysText.setText(String.format("%sx", program.getMealsPerDay()));
            binding.levelText.setText(program.getDiet());

            // Every branch sets the badge, as recycled cards keep the previous program's state.
            if (program.isActivated()) {
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.showActivePlanBadge();
            } else if (!program.isFree()) {
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.showProBadge();
            } else {
                binding.badge.setVisibility(View.GONE);
            }

            binding.comingSoonOverlay.setVisibility(program.isComingSoon() ? View.VISIBLE : View.GONE);
            binding.cardView.setOnClickListener(program.isComingSoon() ? null : v -> listener.openNutritionDetails(program));
        }
    }
}
