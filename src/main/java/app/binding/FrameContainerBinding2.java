/*
 * Abstract base binding that stores the FrameLayout passed by a subclass and exposes it as the
 * public container field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
    public final FrameLayout container;

    protected FrameContainerBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
