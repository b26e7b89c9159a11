/*
 * Abstract binding whose only view field is a FrameLayout, stored from the constructor argument of
 * the same name.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameView;

    protected SimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
    }

}
