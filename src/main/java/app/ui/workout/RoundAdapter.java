/*
 * Lists the rounds of a workout, each row showing the round name and a nested list of its
 * exercises. Every round row creates one ExerciseEditAdapter when the holder is made and reuses it
 * on rebinding, only swapping in the new round's exercises. The fragment passed in reaches every
 * nested adapter as its listener.
 */
package app.ui.workout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundItemBinding;

import app.workout.exercise.WorkoutInputFragment;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.midaZoNew.api.models.response.UserInputRoundModel;

public class RoundAdapter extends RecyclerView.Adapter<RoundAdapter.RoundViewHolder> {

    private final WorkoutInputFragment listener;

    private List<UserInputRoundModel> rounds = new ArrayList<>();

    /**
     * The given list is used directly and must not be null, since getItemCount calls size on it.
     */
    public RoundAdapter(List<UserInputRoundModel> rounds, WorkoutInputFragment listener) {
        this.rounds = rounds;
        this.listener = listener;
    }

    @Override
    public RoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RoundItemBinding binding = RoundItemBinding.inflate(inflater, parent, false);
        return new RoundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RoundViewHolder roundVH, int i) {
        roundVH.bindRound(rounds.get(i));
    }

    @Override
    public int getItemCount() {
        return rounds.size();
    }


    class RoundViewHolder extends RecyclerView.ViewHolder {

        private final RoundItemBinding binding;
        private ExerciseEditAdapter exerciseAdapter;

        public RoundViewHolder(RoundItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupExerciseList();
        }

        void bindRound(UserInputRoundModel round) {
            binding.roundName.setText(round.getName());
            exerciseAdapter.setExercises(round.getExercises());
        }

        private void setupExerciseList() {
            // One nested adapter per holder, so its edited-input flags carry over to every round
            // this holder later shows, but are not shared with other holders.
            exerciseAdapter = new ExerciseEditAdapter(listener);
            // The layout gives the list no layout manager; without one it shows nothing.
            binding.exercisesList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.exercisesList.setAdapter(exerciseAdapter);
        }
    }
}
