package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the image dialog header include: its close button.
 */
public abstract class IconBinding extends ViewDataBinding {
    public final ImageView closeButton;

    protected IconBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeButton
            ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
    }
}
