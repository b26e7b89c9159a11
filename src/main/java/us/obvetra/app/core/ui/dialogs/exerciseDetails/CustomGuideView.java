package us.obvetra.app.core.ui.dialogs.exerciseDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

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
}
