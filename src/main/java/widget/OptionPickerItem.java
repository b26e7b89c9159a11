package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import app.binding.RadioItemBinding;

/**
 * One row of a single-choice list (custom_radio_item): a radio button and its label. The whole row
 * takes the taps (callers listen on binding.getRoot()), so the button itself does not react.
 * The state methods take the row to change, so any row of a list can drive the others.
 */
public class OptionPickerItem extends FrameLayout {

    public final RadioItemBinding binding;

    public OptionPickerItem(Context context) {
        super(context);
        // A row spans its list's width, so the whole line takes taps.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_radio_item, this, true);
        binding.radioButton.setClickable(false);
        binding.radioButton.setFocusable(false);
    }

    /**
     * Checks {@code item} and unchecks every other row of {@code items}.
     */
    public void select(OptionPickerItem item, List<OptionPickerItem> items) {
        for (OptionPickerItem row : items) {
            setChecked(row, row == item);
        }
    }

    public void selectItem(OptionPickerItem item, List<OptionPickerItem> items) {
        select(item, items);
    }

    public void setChecked(OptionPickerItem item, boolean checked) {
        item.binding.radioButton.setChecked(checked);
        item.setSelected(checked);
    }

    public void setItemChecked(OptionPickerItem item, boolean checked) {
        setChecked(item, checked);
    }

    public void setSelectedState(OptionPickerItem item, boolean checked) {
        setChecked(item, checked);
    }

    /**
     * The state of a list with no choice yet: unchecked.
     */
    public void setDefaultState(OptionPickerItem item) {
        setChecked(item, false);
    }
}
