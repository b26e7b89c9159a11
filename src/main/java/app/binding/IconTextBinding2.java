/*
 * Abstract binding holding a nested IconBinding for an included section together with a title, an
 * icon and a caption view, each copied unchanged from the constructor into a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    /**
     * A binding of an included layout, not a view, so that section's own views are reached through
     * this object.
     */
    public final IconBinding iconSection;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView captionView;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , IconBinding iconSection
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSection = iconSection;
        this.titleView = titleView;
        this.iconView = iconView;
        this.captionView = captionView;
    }

}
