package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a radio button and its label text. Both are final and set once in the constructor.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView labelText;

    protected RadioOptionBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton radioButton
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

}
