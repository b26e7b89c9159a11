/*
 * Shows one row per exercise set with its name, a round count, and a time badge. Each row holds
 * its own nested RoundAdapter that lists the set's rounds. The translated word for "rounds" is
 * read once from MainApplication when the adapter is built and reused for every row. setSets swaps
 * in a new list and redraws all rows.
 */
package app.caltatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;
import us.obvetra.app.caltaTix.api.models.response.ExerciseSetPreviewModel;

import app.binding.ExerciseSetItemBinding;

public class ExerciseSetAdapter extends RecyclerView.Adapter<ExerciseSetAdapter.ExerciseSetViewHolder> {
    private List<ExerciseSetPreviewModel> sets;
    /**
     * Holds the localized labels and supplies the suffix after the round count.
     */
    private final TranslateModel translateModel;

    public ExerciseSetAdapter() {
        this.translateModel = MainApplication.getTranslateModel();
        this.sets = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ExerciseSetViewHolder holder, int position) {
        holder.bind(sets.get(position));
    }

    @Override
    public ExerciseSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExerciseSetItemBinding binding = ExerciseSetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExerciseSetViewHolder(binding);
    }

    public void setSets(List<ExerciseSetPreviewModel> sets) {
        this.sets.clear();
        this.sets = sets;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    /**
     * Not static, so bind can reach the outer adapter's translateModel.
     */
    class ExerciseSetViewHolder extends RecyclerView.ViewHolder {

        private final ExerciseSetItemBinding binding;
        private RoundAdapter roundAdapter;

        ExerciseSetViewHolder(ExerciseSetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupRecycler();
        }

        private void setupRecycler() {
            // Created once per holder and reused across binds; only its data changes in bind.
            roundAdapter = new RoundAdapter(binding.getRoot().getContext());
            binding.roundList.setAdapter(roundAdapter);
        }

        void bind(ExerciseSetPreviewModel model) {
            binding.setName.setText(model.getName());
            // For example, a round count of 3 shows as "3" followed by a space and the translated
            // rounds label.
            binding.roundCount.setText(String.format("%s %s", model.getRoundCount(), translateModel.getmBindingAdaptersRounds()));
            // GONE rather than INVISIBLE, so the badge takes no space for sets that are not timed.
            binding.timeBadge.setVisibility(model.isTypeOfSetTime() ? View.VISIBLE : View.GONE);
            // Passes this set's position as highlightPosition. RoundAdapter opens a round only
            // when that value is 0 and the round is itself at position 0, so only the first round
            // of the first set starts expanded.
            roundAdapter.updateRounds(model.getExercises(), getLayoutPosition());
        }
    }
}
