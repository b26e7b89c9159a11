/*
 * Draws a row of equal-width progress bars, one for each item, where setupIndicators builds the
 * bars and setCurrentItem colours them. setupIndicators must run first, because setCurrentItem
 * reads the list that it creates.
 */
package us.obvetra.app.midaZoNew.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CustomExerciseIndicatorBinding;

public class CustomExerciseIndicator extends LinearLayout {
    private final Context context;
    private CustomExerciseIndicatorBinding binding;
    private List<View> indicatorViews;

    public CustomExerciseIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateBinding();
    }

    private void inflateBinding() {
        binding = CustomExerciseIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * index is 1-based and must lie between 1 and the item count: index 3 marks bars 0 and 1
     * finished and bar 2 active, and the bars after it keep their current drawable.
     */
    public void setCurrentItem(int index) {
        for (int i = 0; i < index - 1; i++) {
            indicatorViews.get(i).setBackground(ContextCompat.getDrawable(context, R.drawable.indicator_finished));
            indicatorViews.get(i).getBackground().setAlpha(255);
        }
        indicatorViews.get(index - 1).setBackground(ContextCompat.getDrawable(context, R.drawable.indicator_active));
        indicatorViews.get(index - 1).getBackground().setAlpha(255);
    }

    public void setupIndicators(int itemCount) {
        // Clears the old bars so that a second call rebuilds the row from scratch.
        binding.indicatorContainer.removeAllViews();
        indicatorViews = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            View indicatorView = new View(context);
            int indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
            // A width of zero with weight 1 splits the container width evenly among the bars, each
            // 3 dp high.
            LayoutParams params = new LayoutParams(0, indicatorHeight);
            params.setMargins(5, 0, 5, 0);
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            indicatorView.setLayoutParams(params);
            indicatorView.setBackground(ContextCompat.getDrawable(context, R.drawable.indicator_unfinished));
            indicatorViews.add(indicatorView);
            binding.indicatorContainer.addView(indicatorView);
        }
    }
}
