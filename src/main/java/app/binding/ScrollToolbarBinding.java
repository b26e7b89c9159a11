/*
 * Abstract binding base for a scrolling screen with a toolbar, an icon, a title, a subtitle and a
 * progress button. The constructor passes the component, root and local field count to
 * ViewDataBinding. It then stores the icon, toolbar, title, action button and subtitle as public
 * final fields that callers and subclasses can reach directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ScrollToolbarBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final CustomToolbarContainer toolbar;
    public final TextView titleText;
    public final CustomProgressButton actionButton;
    public final TextView subtitleText;

    protected ScrollToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconView, CustomToolbarContainer toolbar,
            TextView titleText, ImageView logoView, NestedScrollView scrollView,
            CustomProgressButton actionButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
}
