/*
 * Abstract binding that exposes one FrameLayout as frameContainer, stored as given, and passes the
 * remaining arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected FrameContainerBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    FrameLayout frameContainer) {
        super(bindingComponent, rootView, localFieldCount);
        this.frameContainer = frameContainer;
    }
}
