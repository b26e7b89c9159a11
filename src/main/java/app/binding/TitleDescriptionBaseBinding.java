/*
 * Abstract binding base for a layout with a title and a description text view, both found by the
 * subclass and stored here for callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBaseBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView titleText;

    protected TitleDescriptionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView descriptionText
        , TextView titleText
    ) {
        // The order of the view parameters is description first, then title; since both are
        // TextViews, swapped arguments would still compile.
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
