/*
 * Abstract binding base whose one field keeps the root FrameLayout passed in by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;

    protected FrameBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
    }
}
