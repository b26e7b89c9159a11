/*
 * Abstract base binding for a progress button layout that declares no fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class ProgressButtonBinding3 extends ViewDataBinding {

    protected ProgressButtonBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView actionIcon
            , TextView actionLabel
            , FrameLayout actionRoot
            , TextView progressLabel
            , CustomProgressButton progressButton
            , TextView total
            ) {
        // Only the component, root and local field count reach ViewDataBinding; the six view
        // arguments are not stored in this class.
        super(bindingComponent, root, localFieldCount);
    }

}
