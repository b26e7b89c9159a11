/*
 * Base binding for a rest-day screen: a toolbar container, day, title, subtitle and description
 * texts, an image and a complete progress button, plus a loading variable that the subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class RestDayBinding extends ViewDataBinding {
    public final CustomProgressButton completeButton;
    public final TextView dayView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final CustomToolbarContainer toolbarContainer;
    /**
     * Storage for the value passed to the subclass's setLoading; nothing in the base reads it.
     */
    protected boolean mLoading;

    /**
     * Parameters match the field order one to one, with the toolbar container last.
     */
    protected RestDayBinding(Object bindingComponent, View root, int localFieldCount
        , CustomProgressButton completeButton
        , TextView dayView
        , TextView descriptionView
        , ImageView imageView
        , TextView subtitleView
        , TextView titleView
        , CustomToolbarContainer toolbarContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.completeButton = completeButton;
        this.dayView = dayView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setLoading(boolean loading);
}
