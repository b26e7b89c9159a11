/*
 * Exposes one radio button and its label under several field names, all set from the two
 * constructor arguments.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView labelText;
    // The option row view's callers name the same two views selector/label, indicator/label and
    // optionButton/optionName.
    public final RadioButton selector, indicator, optionButton;
    public final TextView label, optionName;

    protected RadioOptionBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton radioButton
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.labelText = labelText;
        // Chained assignment: selector, indicator and optionButton all refer to radioButton, and
        // label and optionName to labelText. That makes two views behind seven fields, so a change
        // through any name acts on the same view.
        this.selector = this.indicator = this.optionButton = radioButton;
        this.label = this.optionName = labelText;
    }

}
