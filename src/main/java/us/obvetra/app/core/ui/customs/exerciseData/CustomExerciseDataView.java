/*
 * Renders one row of exercise figures from a data-bound layout inflated into this LinearLayout.
 * showStats sets all four texts at once through show, and bind is a shorthand that passes a zero
 * weight so the weight text stays hidden.
 */
package us.obvetra.app.core.ui.customs.exerciseData;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.text.DecimalFormat;

import app.binding.CustomExerciseDataViewBinding;

/**
 * One line of exercise data: reps, strength percentage, time and weight. A value of 0 or less
 * hides its text.
 */
public class CustomExerciseDataView extends LinearLayout {
    private final CustomExerciseDataViewBinding binding;

    public CustomExerciseDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view and the binding
        // keeps the references that showStats uses.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_exercise_data_view, this, true);
    }

    /**
     * Shows reps, percentage and time, without a weight.
     */
    public void bind(int reps, int percentage, int time) {
        // A weight of 0 fails the > 0 test in showStats, so the weight text is gone.
        showStats(reps, percentage, time, 0);
    }

    public void showStats(int reps, int strengthPercentage, int timeInSeconds, double weightInKilograms) {
        show(binding.repsText, reps > 0, reps + "x");
        show(binding.percentageText, strengthPercentage > 0, strengthPercentage + "%");
        show(binding.timeText, timeInSeconds > 0, timeInSeconds + "s");
        // The "0.#" pattern keeps at most one decimal and drops a trailing zero: 62.5 gives "62.5
        // kg" and 80.0 gives "80 kg".
        show(binding.weightText, weightInKilograms > 0, new DecimalFormat("0.#").format(weightInKilograms) + " kg");
    }

    private static void show(TextView view, boolean shown, String text) {
        // The text is set even when the view is hidden, so a hidden view may still hold a value
        // such as "0x".
        view.setText(text);
        view.setVisibility(shown ? VISIBLE : GONE);
    }
}
