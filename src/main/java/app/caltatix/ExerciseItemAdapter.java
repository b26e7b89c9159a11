/*
 * Shows exercise preview rows in a nested RecyclerView. Each row gets the exercise name, an image
 * loaded through Glide with the logo as placeholder, and its stat values. A tap does not call back
 * into an owner. Instead it posts an ExerciseItemClickEvent with the item's id through the
 * AppConfig instance. setItems replaces the whole list and redraws every row.
 */
package app.caltatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.caltaTix.api.models.response.ExerciseItemPreviewModel;

import app.binding.ExerciseItemBinding;
import config.AppConfig;
import events.ExerciseItemClickEvent;

public class ExerciseItemAdapter extends RecyclerView.Adapter<ExerciseItemAdapter.ExerciseItemViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until setItems is called.
     */
    private List<ExerciseItemPreviewModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(ExerciseItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ExerciseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExerciseItemBinding binding = ExerciseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExerciseItemViewHolder(binding);
    }

    public void setItems(List<ExerciseItemPreviewModel> items) {
        // Keeps the caller's list object itself, so the argument must not be null, or getItemCount
        // will throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ExerciseItemViewHolder extends RecyclerView.ViewHolder {

        private final ExerciseItemBinding binding;

        public ExerciseItemViewHolder(ExerciseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ExerciseItemPreviewModel model) {
            binding.exerciseName.setText(model.getName());

            Glide.with(binding.getRoot())
                    .load(model.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.exerciseImage);

            // The arguments go in the order reps, strength percentage, seconds, kilograms, as
            // showStats expects them.
            binding.exerciseStats.showStats(model.getNumberOfReps(), model.getStrengthPercentage(), model.getTimeInSeconds(), model.getWeightInKilograms());

            // The listener is set again on every bind because holders are reused, so the lambda
            // always captures the model currently shown in this row.
            binding.getRoot().setOnClickListener(v -> postItemClick(model, v));
        }

        private static void postItemClick(ExerciseItemPreviewModel model, View view) {
            AppConfig.getInstance().post(new ExerciseItemClickEvent(model.getId()));
        }
    }
}
