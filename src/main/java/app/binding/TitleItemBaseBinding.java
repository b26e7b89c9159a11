/*
 * Subclasses find the title view in their own layout and hand it to the constructor, which keeps
 * it in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a row holding one title.
 */
public abstract class TitleItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;

    protected TitleItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            ) {
        // localFieldCount is passed on to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
