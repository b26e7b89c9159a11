/*
 * Shows a list of schedule rows, each with a title and an optional description, replacing the
 * whole list on every setItems call.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ScheduleInfoItemBinding;

import us.obvetra.app.core.api.models.response.ScheduleModel;

/**
 * The schedule of a workout or nutrition plan: a title and a text per row.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    private List<ScheduleModel> items = new ArrayList<>();

    /**
     * A null list shows nothing.
     */
    public void setItems(List<ScheduleModel> items) {
        // A copy is taken, so changes to the caller's list show only after the next setItems.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil inflates schedule_info_item by layout id; attachToRoot is false because
        // RecyclerView adds the row itself.
        ScheduleInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.schedule_info_item, parent, false);
        return new ScheduleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        ScheduleModel item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        // The text is set even when empty, so a recycled row never keeps the previous description.
        holder.binding.descriptionText.setText(item.getDescription());
        // A row without text shows its title alone.
        boolean hasDescription = item.getDescription() != null && !item.getDescription().isEmpty();
        // Visibility is set in both cases, as a recycled row may have been hidden for an earlier
        // item.
        holder.binding.descriptionText.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ScheduleViewHolder extends RecyclerView.ViewHolder {
        private final ScheduleInfoItemBinding binding;

        ScheduleViewHolder(ScheduleInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
