package us.obvetra.app.core.ui.dialogs.exerciseDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.obvetra.app.exercise.api.models.response.ExerciseGuideModel;

/**
 * The guide of an exercise: one numbered row per step, in list order.
 */
public class CustomGuideView extends LinearLayout {

    public CustomGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows with the given steps, numbered from 1. A null list leaves the view empty.
     */
    public void setStringData(List<String> steps) {
        removeAllViews();
        if (steps == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < steps.size(); i++) {
            TextView row = new TextView(getContext());
            row.setPadding(0, padding, 0, padding);
            row.setText((i + 1) + ". " + steps.get(i));
            addView(row);
        }
    }

    /**
     * Replaces the rows with the guide's steps, shown in their order (1, 2, ...). A null list
     * leaves the view empty.
     */
    public void setData(List<ExerciseGuideModel> guide) {
        if (guide == null) {
            setStringData(null);
            return;
        }
        List<ExerciseGuideModel> sorted = new ArrayList<>(guide);
        Collections.sort(sorted, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
        List<String> steps = new ArrayList<>();
        for (ExerciseGuideModel step : sorted) {
            steps.add(step.getText());
        }
        setStringData(steps);
    }
}
