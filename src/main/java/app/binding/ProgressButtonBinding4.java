/*
 * Abstract binding giving access to a CustomProgressButton and a title and a subtitle text view,
 * stored from the constructor under shorter names.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding4 extends ViewDataBinding {
    public final us.obvetra.app.core.ui.customs.CustomProgressButton submitButton;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    /**
     * Argument order is image, button, subtitle, title, and the subclass must pass views in that
     * order; the two TextViews swapped would still compile.
     */
    protected ProgressButtonBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIv
        , us.obvetra.app.core.ui.customs.CustomProgressButton submitCpb
        , android.widget.TextView subtitleTv
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitCpb;
        this.subtitleView = subtitleTv;
        this.titleView = titleTv;
    }

}
