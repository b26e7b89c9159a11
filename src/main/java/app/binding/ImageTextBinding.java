/*
 * Abstract binding base for an icon and label pair; it keeps a protected visible flag for
 * subclasses and leaves construction to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected boolean visible;

    protected ImageTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
