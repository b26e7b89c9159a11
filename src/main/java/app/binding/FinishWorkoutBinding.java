/*
 * Abstract binding for the finish workout dialog, holding two included layouts (buttons and
 * header) around a description text that a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FinishWorkoutBinding extends ViewDataBinding {
    public final ButtonBinding buttons;
    public final TextView descriptionText;
    public final TextView description;
    public final DialogHeaderBinding header;

    protected FinishWorkoutBinding(Object bindingComponent, View root, int localFieldCount
        , ButtonBinding buttons
        , TextView descriptionText
        , DialogHeaderBinding header
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
        this.descriptionText = descriptionText;
        // description and descriptionText refer to the same TextView under two names.
        this.description = descriptionText;
        this.header = header;
    }
}
