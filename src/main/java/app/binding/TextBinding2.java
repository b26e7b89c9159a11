/*
 * Abstract base binding that stores the TextView passed by a subclass as its public text field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public final TextView text;

    protected TextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView text
            ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

}
