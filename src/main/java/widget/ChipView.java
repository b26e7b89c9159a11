package widget;

import android.content.Context;

import com.google.android.material.chip.Chip;

/**
 * A read-only chip showing one name, e.g. a muscle group of an exercise or the exercise and round
 * counts of the next set. It is added to a ChipGroup by code and takes no taps.
 */
public class ChipView extends Chip {

    public ChipView(Context context) {
        super(context);
        setClickable(false);
        setCheckable(false);
        setFocusable(false);
    }

    public void setChipName(String name) {
        setText(name);
    }
}
