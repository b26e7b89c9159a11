/*
 * Abstract binding for an item with an icon, a title, a subtitle, a description and a
 * CustomProgressButton. setActive is left to subclasses, and mLoading is available to them. The
 * constructor passes the binding component, root and field count to ViewDataBinding and keeps the
 * five views in the fields of the same names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class ProgressButtonBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final CustomProgressButton progressButton;
    public abstract void setActive(boolean active);
    protected boolean mLoading;

    /**
     * Arguments are positional, so callers must keep this order; subtitleView is the last
     * parameter even though its field is declared third.
     */
    protected ProgressButtonBinding2(Object bindingComponent, View rootView, int localFieldCount,
                                     ImageView iconView, LinearLayout linearContainer,
                                     TextView titleView, CustomProgressButton progressButton,
                                     ImageView secondIconView, FrameLayout frameContainer,
                                     TextView descriptionView, TextView subtitleView) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.progressButton = progressButton;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
    }

}
