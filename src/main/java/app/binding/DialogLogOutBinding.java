package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the log-out dialog: header, text and footer buttons; while active (the request
 * runs) a loader replaces them.
 */
public abstract class DialogLogOutBinding extends ViewDataBinding {
    public final TextView description;
    public final ButtonBinding footer;
    public final DialogHeaderBinding header;
    protected boolean mActive;

    protected DialogLogOutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView description
            , ButtonBinding footer
            , DialogHeaderBinding header
            ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.footer = footer;
        this.header = header;
    }

    public abstract void setActive(boolean active);
}
