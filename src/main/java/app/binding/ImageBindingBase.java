/*
 * Abstract binding for item_achievement that stores the one ImageView it receives in both image
 * and imageView. The static inflate method creates the layout through the default binding
 * component and returns the binding for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Base of item_achievement, whose root is the image itself; image and imageView are the same view.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final ImageView imageView;

    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Both fields get the same reference, so a change made through either one affects the same
        // single view.
        this.image = imageView;
        this.imageView = imageView;
    }

    public static ImageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
