/*
 * Keeps the description text and the two dialog includes, and makes each include reachable through
 * two final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of reset_change_dialog. headerBinding/buttons hold the custom_dialog_footer include and
 * footerBinding/header the custom_dialog_header include.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    public final ButtonBinding headerBinding, buttons;
    public final DialogHeaderBinding footerBinding, header;
    public final TextView description;

    protected BaseDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ButtonBinding footer
        , DialogHeaderBinding header
        , TextView description
    ) {
        // Each pair of fields is assigned the same instance, so invalidating or executing bindings
        // through either name acts on one included binding.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = footer;
        this.buttons = footer;
        this.footerBinding = header;
        this.header = header;
        this.description = description;
    }
}
