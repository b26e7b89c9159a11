package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the custom_loader include: the progress view a screen shows while it loads.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}
