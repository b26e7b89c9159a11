/*
 * Inflates a badge layout and styles its text view as one of four badges: pro, active plan, live
 * or exercise pro. The badge is picked either by the first CustomBadge styleable attribute at
 * inflation or by calling a show method later. Each show method sets the translated label and the
 * text colour, then tints a mutated copy of the background. Mutating keeps other views that share
 * the same drawable from being recoloured.
 */
package us.obvetra.app.core.ui.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.TextBinding;

import com.leanondigital.bgainzlifestyle.R;

import utils.ResourceUtils;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;

public class CustomBadge extends FrameLayout {
    /**
     * Holds whatever translations MainApplication returned when this view was built, so the labels
     * use that set.
     */
    private final TranslateModel translations = MainApplication.getTranslations();

    private TextBinding binding;

    public CustomBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_badge, this, true);

        binding.getRoot().requestLayout();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBadge, defStyle, 0);

        // Index 0 of the CustomBadge styleable maps 0 to pro, 1 to active plan, 2 to live and 3 to
        // exercise pro. With any other value, or no attribute at all, the layout's default text
        // and colours stay.
        if (typedArray.hasValue(0)) {
            switch (typedArray.getInt(0, 0)) {
                case 0:
                    showProBadge();
                    break;
                case 1:
                    showActivePlanBadge();
                    break;
                case 2:
                    showLiveBadge();
                    break;
                case 3:
                    showExerciseProBadge();
                    break;
            }
        }
        // A TypedArray from obtainStyledAttributes must be recycled once it has been read.
        typedArray.recycle();
    }

    public void showActivePlanBadge() {
        binding.textView.setText(translations.getmBadgeActivePlan());
        binding.textView.setTextColor(ResourceUtils.getColor(getContext(), R.color.active_badge_text_color));
        binding.textView.getBackground().mutate().setTint(ResourceUtils.getColor(getContext(), R.color.active_badge_background_color));
    }

    public void showLiveBadge() {
        binding.textView.setText(translations.getmBadgeLive());
        binding.textView.setTextColor(ResourceUtils.getColor(getContext(), R.color.live_badge_text_color));
        binding.textView.getBackground().mutate().setTint(ResourceUtils.getColor(getContext(), R.color.live_badge_background_color));
    }

    public void showProBadge() {
        binding.textView.setText(translations.getmBadgePro());
        binding.textView.setTextColor(ResourceUtils.getColor(getContext(), R.color.pro_badge_text_color));
        binding.textView.getBackground().mutate().setTint(ResourceUtils.getColor(getContext(), R.color.pro_badge_background_color));
    }

    public void showExerciseProBadge() {
        // The cast assumes the text view's parent gives it margin layout params; any other params
        // type throws ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.textView.getLayoutParams();
        int margin  = (int) getContext().getResources().getDimension(R.dimen.exercise_badge_margin);
        // Only the left and top margins are set, so the exercise variant is the pro badge shifted
        // right and down by the dimension.
        params.setMargins(margin, margin, 0, 0);
        showProBadge();
    }
}
