/*
 * Shows level filters as single-choice chips in a RecyclerView. setItems resets the selection, and
 * onBindViewHolder colors the chip at selectedPosition and wires its tap to onChipClicked.
 * onChipClicked toggles the selection, redraws the old and new chips, and tells the
 * LevelFilterListener the chosen name or an empty string.
 */
package filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.TitleItemBaseBinding;

import levels.LevelFilterListener;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;

import utils.ResourceUtils;

/**
 * A row of level chips. At most one chip is selected: tapping a chip selects its level, tapping
 * the selected chip again clears the filter; each change tells the listener the level's name, or
 * "" when none is selected.
 */
public class LevelFilterAdapter extends RecyclerView.Adapter<LevelFilterAdapter.ChipViewHolder> {

    private final LevelFilterListener listener;
    private final Context context;
    private List<LevelFilterModel> items = new ArrayList<>();
    /**
     * Position of the selected chip in items, or NO_POSITION when no filter is active.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public LevelFilterAdapter(LevelFilterListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * A new list starts with no chip selected; a null list shows nothing.
     */
    public void setItems(List<LevelFilterModel> items) {
        // Copies the list so that outside changes cannot shift rows under selectedPosition.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_filter_level_chip, parent, false);
        return new ChipViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        boolean selected = position == selectedPosition;
        holder.binding.titleText.setText(items.get(position).getName());
        holder.binding.titleText.setTextColor(ResourceUtils.getColor(context, selected ? R.color.colorPrimary : R.color.paragraph_text_color));
        holder.binding.getRoot().setSelected(selected);
        // Reads the holder's position at tap time, since the position from bind time can be stale
        // after later changes.
        holder.binding.getRoot().setOnClickListener(v -> onChipClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onChipClicked(int position) {
        // NO_POSITION means the holder is no longer tied to a row, for example while it is being
        // removed, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = selectedPosition;
        // Toggle example: with chip 2 selected, tapping 2 gives NO_POSITION, redraws 2 and reports
        // "". Tapping 3 instead selects 3, redraws 2 and 3, and reports item 3's name.
        selectedPosition = position == previous ? RecyclerView.NO_POSITION : position;
        if (previous != RecyclerView.NO_POSITION) {
            notifyItemChanged(previous);
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition);
        }
        // Called on every accepted tap, so the listener sees each selection and each clear.
        listener.onLevelFilterChanged(selectedPosition == RecyclerView.NO_POSITION ? "" : items.get(selectedPosition).getName());
    }

    static class ChipViewHolder extends RecyclerView.ViewHolder {
        private final TitleItemBaseBinding binding;

        ChipViewHolder(TitleItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
