/*
 * Exposes a progress button and its primary and secondary text views; the RelativeLayout argument
 * is not exposed as a field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final us.obvetra.app.core.ui.customs.CustomProgressButton progressButton;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;

    protected ProgressButtonBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout relativeLayout
        , CustomProgressButton progressButton
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stores three of the four view arguments under matching names.
        this.progressButton = progressButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
