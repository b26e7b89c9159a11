package adapters;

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
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * Programs as cards (item_program): cover, name, length in weeks, a per-week count, a detail line
 * and a badge (active plan, or pro for a paid one). Subclasses say what each card shows and what a
 * tap opens. Binding the last card asks the load-more listener for the next page.
 */
public abstract class ProgramCardAdapter<T extends ProgramCardItem> extends RecyclerView.Adapter<ProgramCardAdapter<T>.CardViewHolder> {

    /**
     * Told when the last card is shown; itemCount is the number of cards at that moment.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int itemCount);
    }

    protected final TranslateModel translations = MainApplication.getTranslations();
    private List<T> items = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Shows the whole list given (a copy is kept); a null list shows nothing.
     */
    public void setItems(List<T> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** Fills the card's length in weeks, per-week count and detail line from the item. */
    protected abstract void bindTexts(ProgramCardBaseBinding binding, T item);

    /** A tap on the card; coming-soon programs can't be opened. */
    protected abstract void open(T item);

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_program, parent, false);
        return new CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.bind(items.get(position));
        if (position == items.size() - 1 && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        private final ProgramCardBaseBinding binding;

        CardViewHolder(ProgramCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(T item) {
            Glide.with(binding.getRoot())
                    .load(item.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.coverImage);
            binding.nameText.setText(item.getName());
            bindTexts(binding, item);

            // Every branch sets the badge, as recycled cards keep the previous program's state.
            if (item.isActivated()) {
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.showActivePlanBadge();
            } else if (!item.isFree()) {
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.showProBadge();
            } else {
                binding.badge.setVisibility(View.GONE);
            }

            binding.comingSoonOverlay.setVisibility(item.isComingSoon() ? View.VISIBLE : View.GONE);
            binding.cardView.setOnClickListener(item.isComingSoon() ? null : v -> open(item));
        }
    }
}
