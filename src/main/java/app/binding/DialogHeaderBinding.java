package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the custom_dialog_header include: the dialog title, also held as TextBinding2.text.
 */
public abstract class DialogHeaderBinding extends TextBinding2 {
    public final TextView title, titleText;

    protected DialogHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView title
            ) {
        super(bindingComponent, root, localFieldCount, title);
        this.title = title;
        this.titleText = title;
    }
}
