/*
 * Binds a layout whose single exposed view is one FrameLayout, stored once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
