/*
 * Inflates a progress-button layout made of a label, an icon and a compact background, and fixes
 * the root height at 58dp. The setters change the container background, the icon, the label text
 * and the label colour. Compact style adds its own background, a regular font, 14-size text and a
 * 48dp height.
 */
package us.obvetra.app.core.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.ProgressButtonViewBinding;

import com.leanondigital.bgainzlifestyle.R;

import utils.ResourceUtils;

public class CustomProgressButton extends LinearLayout {

    /**
     * After initView all six fields point to the same binding, so any of these names reaches the
     * same views.
     */
    public ProgressButtonViewBinding binding, buttonBinding, state, viewBinding, buttonState, loader;

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_progress_button, this, true);
        buttonBinding = state = viewBinding = buttonState = loader = binding;

        // The root's layout params are changed in place and then requestLayout applies them. The
        // dp value is scaled by display density, so 58dp at density 2.0 becomes 116px.
        binding.getRoot().getLayoutParams().height = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58.0f, getResources().getDisplayMetrics());
        binding.getRoot().requestLayout();
    }

    public void setContainerBackground(int resource) {
        binding.getRoot().setBackground(ResourceUtils.getDrawable(getContext(), resource));
    }

    public void setButtonBackground(int resource) {
        setContainerBackground(resource);
    }

    public void setCompactStyle(int resource) {
        binding.compactBackground.setBackground(ResourceUtils.getDrawable(getContext(), resource));
        binding.compactBackground.setVisibility(VISIBLE);
        binding.label.setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
        // The dimension is already in pixels, so the size is set in PX units to keep it from being
        // scaled a second time.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_14));
        binding.getRoot().getLayoutParams().height = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, getResources().getDisplayMetrics());
        binding.getRoot().requestLayout();
    }

    public void setIconBackground(int resource) {
        binding.icon.setBackground(ResourceUtils.getDrawable(getContext(), resource));
        binding.icon.setVisibility(VISIBLE);
    }

    public void setButtonIcon(int resource) {
        setIconBackground(resource);
    }

    public void setText(String string) {
        binding.label.setText(string);
    }

    public void setTextColor(int color) {
        // Setting the text colour also hides the icon, so setButtonIcon or setIconBackground must
        // be called after this to show an icon.
        binding.icon.setVisibility(GONE);
        binding.label.setTextColor(color);
    }
}
