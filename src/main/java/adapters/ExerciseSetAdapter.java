/*
 * Shows a two-level list: each set row holds a nested RecyclerView of exercises, fed by an inner
 * adapter that reads the outer adapter's current set index and current exercise UID at bind time.
 * setData replaces all state and redraws every row. A set's title and tick, and each exercise's
 * marker and finished state, all come from comparing the set's position with currentSet.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.BottomSheetItemBinding;
import app.binding.ExerciseDetailBaseBinding;

import us.obvetra.app.MainApplication;
import us.obvetra.app.midaZoNew.api.models.response.ExerciseItemModel;
import us.obvetra.app.midaZoNew.api.models.response.ExerciseSetModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * The exercise sets of the running workout (v2), for the exercise list sheet: one row per set with
 * its exercises below. Sets before the current one are done; in the current set the current
 * exercise is marked and the exercises done in this round are ticked.
 */
public class ExerciseSetAdapter extends RecyclerView.Adapter<ExerciseSetAdapter.SetViewHolder> {

    private final TranslateModel translateModel;
    private List<ExerciseSetModel> sets = new ArrayList<>();
    /**
     * Index into sets compared with each row's position: lower positions count as done, the equal
     * one is the current set.
     */
    private int currentSet;
    private int currentRound;
    private String currentExerciseUid;

    public ExerciseSetAdapter() {
        this.translateModel = MainApplication.getTranslateModel();
    }

    /**
     * @param data the workout's sets, in order
     * @param currentSet index of the current set in data
     * @param currentRound 0-based round of the current set
     * @param exerciseGroupUid UID of the current exercise
     */
    public void setData(List<ExerciseSetModel> data, int currentSet, int currentRound, String exerciseGroupUid) {
        this.sets = data != null ? data : new ArrayList<>();
        this.currentSet = currentSet;
        this.currentRound = currentRound;
        this.currentExerciseUid = exerciseGroupUid;
        // Redraws every set row, and so every nested exercise list, since their state depends on
        // these fields.
        notifyDataSetChanged();
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetViewHolder(BottomSheetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, int position) {
        holder.bind(sets.get(position), position);
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    /**
     * The set's line: "name · Round 2 of 3" for the current set, "name · 3 Rounds" for the others.
     */
    private String setTitle(ExerciseSetModel set, int position) {
        String rounds;
        // Both the translation model and its round-of string must exist for the current-set form;
        // otherwise the current set falls back to the plain rounds form.
        if (position == currentSet && translateModel != null && translateModel.getmMidaZoNewExerciseFragmentRoundOf() != null) {
            // The placeholder is filled with String.replace, and the result is passed to format as
            // an argument, so other percent signs in the translation are not read as format codes;
            // with currentRound 1 it gets 2, then the round count is appended.
            rounds = String.format("%s %s", translateModel.getmMidaZoNewExerciseFragmentRoundOf().replace("%s", String.valueOf(currentRound + 1)), set.getNumberOfRounds());
        } else {
            String label = translateModel != null && translateModel.getmBindingAdaptersRounds() != null ? translateModel.getmBindingAdaptersRounds() : "";
            // With no label the format leaves a trailing space, as in "3 ", which trim reduces to
            // "3".
            rounds = String.format("%s %s", set.getNumberOfRounds(), label).trim();
        }
        // A set without a name shows only the rounds text, with no leading separator.
        return set.getName() == null ? rounds : set.getName() + " · " + rounds;
    }

    class SetViewHolder extends RecyclerView.ViewHolder {

        private final BottomSheetItemBinding binding;
        /**
         * One nested adapter per holder, created with it; as an inner class it reads currentSet
         * and currentExerciseUid from the outer adapter when its rows bind.
         */
        private final ExerciseAdapter exerciseAdapter = new ExerciseAdapter();

        SetViewHolder(BottomSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.list.setAdapter(exerciseAdapter);
        }

        void bind(ExerciseSetModel set, int position) {
            binding.title.setText(setTitle(set, position));
            boolean setDone = position < currentSet;
            binding.icon.setImageResource(R.drawable.ic_ok_active);
            binding.icon.setVisibility(setDone ? View.VISIBLE : View.GONE);
            exerciseAdapter.setExercises(set.getExercises(), position);
        }
    }

    /**
     * The exercises of one set.
     */
    class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> {

        private List<ExerciseItemModel> exercises = new ArrayList<>();
        private int setPosition;

        void setExercises(List<ExerciseItemModel> exercises, int setPosition) {
            this.exercises = exercises != null ? exercises : new ArrayList<>();
            this.setPosition = setPosition;
            notifyDataSetChanged();
        }

        @Override
        public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ExerciseDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_bottom_sheet_exercise, parent, false);
            return new ExerciseViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ExerciseViewHolder holder, int position) {
            holder.bind(exercises.get(position));
        }

        @Override
        public int getItemCount() {
            return exercises.size();
        }

        class ExerciseViewHolder extends RecyclerView.ViewHolder {

            private final ExerciseDetailBaseBinding binding;

            ExerciseViewHolder(ExerciseDetailBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The indicator colour is the same for every row, so it is set once per holder;
                // bind only toggles visibility.
                binding.currentRoundIndicator.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(),
                        R.color.workout_mode_new_timer_main_progress_color));
            }

            void bind(ExerciseItemModel exercise) {
                boolean inCurrentSet = setPosition == currentSet;
                // A null exercise UID is never current, and exercises outside the current set are
                // never current even if their UID matches.
                boolean current = inCurrentSet && exercise.getUID() != null && exercise.getUID().equals(currentExerciseUid);
                binding.nameView.setText(exercise.getName());
                Glide.with(binding.getRoot()).load(exercise.getImageUrl()).centerCrop().into(binding.imageView);
                binding.detailView.showStats(exercise.getNumberOfReps(), exercise.getStrengthPercentage(),
                        exercise.getTimeInSeconds(), exercise.getWeightInKilograms());
                binding.currentRoundIndicator.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
                // && binds tighter than ||: an earlier set finishes every exercise, the current
                // set finishes only completed ones, and later sets finish none.
                binding.setDayFinished(setPosition < currentSet || inCurrentSet && exercise.isCompleted());
                // Applies the binding variable now rather than on the next frame, so a recycled
                // row is not drawn with the previous exercise's finished state.
                binding.executePendingBindings();
            }
        }
    }
}
