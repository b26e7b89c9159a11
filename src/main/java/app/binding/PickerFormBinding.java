/*
 * Abstract binding base for a form with a title, a subtitle, a checkbox, BMI texts and three
 * number-picker rows for years, weight and height. The constructor forwards only the component,
 * root and local field count to ViewDataBinding and exposes no view fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickerFormBinding extends ViewDataBinding {

    protected PickerFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, CheckBox checkBox,
            TextView bmiText, TextView bmiHint, ConstraintLayout yearsContainer,
            NumberPicker yearsPicker, TextView yearsLabel, ConstraintLayout weightContainer,
            NumberPicker weightPicker, TextView weightLabel, ConstraintLayout heightContainer,
            NumberPicker heightPicker, TextView heightLabel, ConstraintLayout heightRow,
            TextView heightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
