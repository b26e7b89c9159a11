/*
 * Abstract binding base whose only exposed view is a FrameLayout, stored as a public final field
 * once ViewDataBinding has received the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    protected SingleFrameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
