/*
 * Shows one row per exercise in a round, with editable time, reps and weight inputs for the values
 * that exercise has. Each view holder shows only the inputs whose current value is above zero,
 * fills them through watchers and subscribes to their text changes. A debounced change parses the
 * text into the exercise model, marks that kind of input as edited and re-runs validation.
 * Validation tints the inputs, shows or hides the limits message and passes the result to the
 * fragment's setLoading. Edits are written straight into the UserInputExerciseModel objects of the
 * list given to setExercises.
 */
package app.ui.workout;

import a8.TextWatchers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.binding.ExerciseValuesItemBinding;

import app.workout.exercise.WorkoutInputFragment;

import com.leanondigital.bgainzlifestyle.R;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import s7.MeasurementUnit;

import s8.UnitSettings;

import us.obvetra.app.MainApplication;
import us.obvetra.app.midaZoNew.api.models.response.UserInputExerciseModel;

public class ExerciseEditAdapter extends RecyclerView.Adapter<ExerciseEditAdapter.ExerciseViewHolder> {

    private final String summaryText;
    private final UnitSettings unitSettings;
    private final WorkoutInputFragment listener;
    /**
     * Kept by reference from setExercises, so edits made in the rows change the caller's models.
     */
    private List<UserInputExerciseModel> exercises = new ArrayList<>();
    private boolean isMetric;

    // Set once the user has edited the matching input
    private boolean timeEnabled = false;
    /**
     * These flags belong to the adapter, not to a row: after a time edit in any row, time is
     * validated in every row of this adapter.
     */
    private boolean repsEnabled = false;
    private boolean weightEnabled = false;

    public ExerciseEditAdapter(WorkoutInputFragment listener) {
        this.listener = listener;
        this.unitSettings = new UnitSettings();
        this.isMetric = unitSettings.getUnitSystem() == MeasurementUnit.METRIC;

        // Limits shown in the error text; time and reps match isInputValid, while the weight check
        // there compares the stored metric value against 1000 whatever this shows.
        int maxTime = 3600;
        int maxReps = 1000;
        int maxWeight = isMetric ? 1000 : 2205;

        // Built once per adapter, e.g. metric gives the translated message followed by "3600 s,
        // 1000 x, 1000 " and the unit label.
        this.summaryText = MainApplication.getTranslations().getmExerciseEditValuesAdapterError() +" " +
                maxTime + " s, " +
                maxReps + " x, " +
                maxWeight + " " + unitSettings.getUnitLabel();
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ExerciseValuesItemBinding binding = ExerciseValuesItemBinding.inflate(inflater, parent, false);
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

    public void setExercises(List<UserInputExerciseModel> exercises) {
        this.exercises = exercises;
        notifyDataSetChanged();
    }

    class ExerciseViewHolder extends RecyclerView.ViewHolder {
        private final ExerciseValuesItemBinding binding;
        private final Context context;
        private UserInputExerciseModel exercise;
        public TextWatchers watchers = new TextWatchers();
        private final CompositeDisposable disposables = new CompositeDisposable();

        public ExerciseViewHolder(ExerciseValuesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        private void updateColors() {
            boolean inputValid = isInputValid();
            // The validation result is passed to the fragment's setLoading on every change.
            listener.setLoading(inputValid);

            int color = inputValid
                    ? R.color.values_edit_text_style
                    : R.color.error_text_color;

            // One color for all three inputs, so a single invalid value marks every visible input
            // in the row.
            binding.timeInput.setBackgroundTintList(ContextCompat.getColorStateList(context, color));
            binding.repsInput.setBackgroundTintList(ContextCompat.getColorStateList(context, color));
            binding.weightInput.setBackgroundTintList(ContextCompat.getColorStateList(context, color));
            binding.errorText.setVisibility(inputValid ? View.GONE : View.VISIBLE);
        }

        private void bindReps() {
            // Zero or negative reps hide the input and its unit and add no subscription, so those
            // reps can't be edited in this row.
            boolean repsExist = exercise.getReps() > 0;

            if (repsExist) {
                watchers.reps.set(String.valueOf(exercise.getReps()));
                // textChanges emits the current text when subscribed; debounce merges that with
                // changes within 50 ms and skip(1) drops the first merged value, so text put in
                // during bind is not taken as a user edit.
                disposables.add(RxTextView.textChanges(binding.repsInput)
                        .filter(i -> i.length() >= 0)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .skip(1)
                        .subscribe(
                                this::onRepsChanged,
                                Logger::logError
                        ));
                binding.repsUnit.setText("x");
            }

            binding.repsUnit.setVisibility(repsExist ? View.VISIBLE : View.GONE);
            binding.repsInput.setVisibility(repsExist ? View.VISIBLE : View.GONE);

        }

        private void onRepsChanged(CharSequence s) {
            // The value is read from watchers.reps, not from s.
            applyReps();
        }

        private void bindWeight() {
            // Shown when either a strength percentage or a weight exists, so a metric exercise
            // with only a percentage shows its weight input holding 0.0.
            boolean weightExist = exercise.getStrengthPercentage() > 0 || exercise.getWeight() > 0;

            if (weightExist) {
                // Weight is stored in metric and converted for display only when the unit system
                // is not metric; applyWeight converts back before storing.
                double weightValue = isMetric
                        ? exercise.getWeight()
                        : unitSettings.fromMetric(exercise.getWeight());
                watchers.weight.set(String.valueOf(weightValue));

                disposables.add(RxTextView.textChanges(binding.weightInput)
                        .filter(i -> i.length() >= 0)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .skip(1)
                        .subscribe(
                                this::onWeightChanged,
                                Logger::logError
                        ));

                binding.weightUnit.setText(unitSettings.getUnitLabel());
            }

            binding.weightUnit.setVisibility(weightExist ? View.VISIBLE : View.GONE);
            binding.weightInput.setVisibility(weightExist ? View.VISIBLE : View.GONE);
        }

        private void onWeightChanged(CharSequence s) {
            applyWeight();
        }

        private void bindTime() {
            boolean timeExist = exercise.getTime() > 0;

            if (timeExist) {
                watchers.time.set(String.valueOf(exercise.getTime()));
                disposables.add(RxTextView.textChanges(binding.timeInput)
                        .filter(i -> i.length() >= 0)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .skip(1)
                        .subscribe(
                                this::onTimeChanged,
                                Logger::logError
                        ));

                binding.timeUnit.setText("s");
            }

            binding.timeUnit.setVisibility(timeExist ? View.VISIBLE : View.GONE);
            binding.timeInput.setVisibility(timeExist ? View.VISIBLE : View.GONE);
        }

        private void onTimeChanged(CharSequence s) {
            applyTime();
        }

        private void applyTime() {
            timeEnabled = true;
            // Empty or non-numeric text, such as "" or "1.5", raises NumberFormatException and
            // stores 0, which isInputValid then rejects.
            try {
                exercise.setTime(
                        Integer.parseInt(Objects.requireNonNull(watchers.time.get()))
                );
            } catch (NumberFormatException e) {
                exercise.setTime(0);
            }
            updateColors();
        }

        private void applyReps() {
            repsEnabled = true;
            try {
                exercise.setReps(
                        Integer.parseInt(Objects.requireNonNull(watchers.reps.get()))
                );
            } catch (NumberFormatException e) {
                exercise.setReps(0);
            }
            updateColors();
        }

        private void applyWeight() {
            weightEnabled = true;
            try {
                double weight = Double.parseDouble(Objects.requireNonNull(watchers.weight.get()));
                if (!isMetric) {
                    // Converted so the stored weight, and the 1000 limit in isInputValid, stay in
                    // metric.
                    weight = unitSettings.toMetric(weight);
                }
                exercise.setWeight(weight);
            } catch (NumberFormatException e) {
                exercise.setWeight(0);
            }
            updateColors();
        }

        // Only edited inputs are checked; with none edited the input counts as invalid
        private boolean isInputValid() {
            boolean timeValid = true;
            boolean repsValid = true;
            boolean weightValid = true;

            if (timeEnabled) {
                timeValid = exercise.getTime() > 0 &&
                        exercise.getTime() <= 3600;
            }

            if (repsEnabled) {
                repsValid = exercise.getReps() > 0 &&
                        exercise.getReps() <= 1000;
            }

            if (weightEnabled) {
                // Accepts values above 0 up to 1000 inclusive in stored metric units, so 0 and
                // 1000.5 both fail.
                weightValid = exercise.getWeight() > 0 &&
                        exercise.getWeight() <= 1000;
            }

            // The branches amount to: every edited input must be in range. E.g. reps edited to 20
            // and weight edited to 0 give false; time edited to 3600 with nothing else edited
            // gives true.
            if (timeEnabled) {
                if (!timeValid) return false;
                if (repsEnabled && !repsValid) return false;
                if (weightEnabled && !weightValid) return false;
            } else if (repsEnabled) {
                if (!repsValid) return false;
                if (weightEnabled && !weightValid) return false;
            } else if (weightEnabled) {
                return weightValid;
            } else {
                return false;
            }

            return true;
        }

        void bind(UserInputExerciseModel exercise) {
            // Rows are recycled, so subscriptions from the previous exercise are disposed before
            // new ones are added; without this, old subscriptions would keep firing on the same
            // inputs.
            disposables.clear();
            this.exercise = exercise;
            binding.exerciseName.setText(exercise.getName());
            // The divider is hidden only when getLayoutPosition() + 1 equals the list size. With 3
            // exercises, that is when getLayoutPosition() returns 2.
            binding.divider.setVisibility(
                    getLayoutPosition() + 1 != exercises.size() ? View.VISIBLE : View.GONE
            );

            bindTime();
            bindReps();
            bindWeight();

            // The watchers were filled above, and executePendingBindings applies the binding now
            // instead of on the next frame.
            binding.setWatchers(watchers);
            binding.errorText.setText(summaryText);
            binding.executePendingBindings();
        }
    }
}
