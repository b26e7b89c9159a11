/*
 * Abstract binding base that exposes a frame and its label text as public final fields, after
 * passing the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLabelBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView label;

    protected FrameLabelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.label = label;
    }
}
