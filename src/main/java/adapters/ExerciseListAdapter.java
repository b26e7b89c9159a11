/*
 * Renders a fixed list of round models as rows, each with a stats view that is built in code and
 * added to the row's container once, when its holder is created. Binding fills the name and stats,
 * marks the row whose UID matches the one passed in, dims completed rows and hides the divider
 * under the last row. Taps go back to the host fragment, which does the navigation.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.MidaZoListItemBinding;
import app.workout.WorkoutExerciseListFragment;

import us.obvetra.app.core.ui.customs.exerciseData.CustomExerciseDataView;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutRoundModel;

/**
 * The exercises of the round being run in workout mode, in order: name, then reps, time and weight.
 * The exercise on screen (its UID equals the round UID the list was opened with) is shown selected
 * and finished ones dimmed; a tap opens the exercise's details.
 */
public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseViewHolder> {

    private static final float COMPLETED_ALPHA = 0.5f;

    private final List<WorkoutRoundModel> exercises;
    private final String currentUid;
    private final WorkoutExerciseListFragment host;

    public ExerciseListAdapter(List<WorkoutRoundModel> exercises, String currentUid, WorkoutExerciseListFragment host) {
        // The list is kept as passed, not copied, so rows read the caller's list; null becomes an
        // empty list, so getItemCount returns 0.
        this.exercises = exercises != null ? exercises : new ArrayList<>();
        this.currentUid = currentUid;
        this.host = host;
    }

    /**
     * The list's layout gives the RecyclerView no layout manager, so a vertical one is set here.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MidaZoListItemBinding binding = MidaZoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Created once per holder and kept in it, so rebinding a recycled row only refreshes its
        // numbers instead of adding another view.
        CustomExerciseDataView statsView = new CustomExerciseDataView(parent.getContext(), null);
        binding.container.addView(statsView);
        return new ExerciseViewHolder(binding, statsView);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        holder.bind(exercises.get(position), position);
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private final MidaZoListItemBinding binding;
        private final CustomExerciseDataView statsView;

        ExerciseViewHolder(MidaZoListItemBinding binding, CustomExerciseDataView statsView) {
            super(binding.getRoot());
            this.binding = binding;
            this.statsView = statsView;
        }

        void bind(WorkoutRoundModel exercise, int position) {
            binding.titleView.setText(exercise.getName());
            binding.subtitleView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
            statsView.showStats(exercise.getReps(), 0, exercise.getTimeInSeconds(), exercise.getWeightInKilograms());

            // A null currentUid selects no row.
            binding.setSelected(currentUid != null && currentUid.equals(exercise.getuID()));
            // Alpha is set both ways because a recycled row keeps the alpha of the exercise it
            // showed before.
            binding.getRoot().setAlpha(exercise.isCompleted() ? COMPLETED_ALPHA : 1f);
            // Only the last row has no divider: with 4 exercises, positions 0 to 2 show it and
            // position 3 hides it.
            binding.divider.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);

            binding.getRoot().setOnClickListener(view -> host.openExerciseDetails(exercise.getuID()));
        }
    }
}
