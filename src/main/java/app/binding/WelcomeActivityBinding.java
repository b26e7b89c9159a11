/*
 * Subclasses pass in the splash image and text view they find in their layout; this base only
 * stores them and binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the splash screen: the splash image and the powered-by line.
 */
public abstract class WelcomeActivityBinding extends ViewDataBinding {
    public final ImageView imageSplash;
    public final TextView textPoweredBy;

    protected WelcomeActivityBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageSplash
            , TextView textPoweredBy
            ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.imageSplash = imageSplash;
        this.textPoweredBy = textPoweredBy;
    }
}
