/*
 * Declares the views of a live event screen plus a nested SubmitPanelBinding, and leaves setActive
 * and setLiveEvent to subclasses, which keep their values in mActive and mLiveEvent. The
 * constructor does not always store an argument in the field of the same name. countText goes to
 * priceText, metaText to countText, hintText to descriptionText, and descriptionText to hintText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomBadge;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.event.api.models.response.LiveEventModel;

public abstract class LiveEventBinding extends ViewDataBinding {

    public final TextView titleText;
    public final CustomToolbarContainer toolbarContainer;
    public final ImageView imageView;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView locationText;
    public final CustomBadge badge;
    public final TextView countText;
    public final TextView footerText;
    public final TextView descriptionText;
    public final CustomProgressButton actionButton;
    public final TextView hintText;
    /**
     * Binding of an included layout, so its views are reached through this object rather than as
     * fields here.
     */
    public final SubmitPanelBinding submitPanel;
    protected boolean mActive;
    public abstract void setActive(boolean active);
    public abstract void setLiveEvent(LiveEventModel liveEvent);
    /**
     * Holds the model a subclass stores from setLiveEvent; null until that happens.
     */
    protected LiveEventModel mLiveEvent;

    protected LiveEventBinding(Object bindingComponent, View rootView, int localFieldCount,
                               TextView titleText, CustomBadge badge,
                               CustomToolbarContainer toolbarContainer, TextView timeText,
                               TextView dateText, TextView locationText, TextView countText,
                               TextView metaText, ImageView imageView,
                               CustomProgressButton actionButton, TextView hintText,
                               SubmitPanelBinding submitPanel, TextView footerText, TextView descriptionText) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.badge = badge;
        this.toolbarContainer = toolbarContainer;
        this.timeText = timeText;
        this.dateText = dateText;
        this.locationText = locationText;
        // Arguments are positional: the view a caller passes as countText is later read as
        // priceText, so keep both sides in step when reordering.
        this.priceText = countText;
        this.countText = metaText;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.descriptionText = hintText;
        this.submitPanel = submitPanel;
        this.footerText = footerText;
        this.hintText = descriptionText;
    }
    
}
