/*
 * Declares the views of the live-event card built from item_live_event: its text, image, badges
 * and action button inside a CardView. The abstract class only stores the views it is given, and a
 * concrete subclass resolves them from the layout. inflate is the entry point: it inflates
 * item_live_event and returns the binding that data binding creates for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomBadge;
import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class EventCardBaseBinding extends ViewDataBinding {
    public final TextView eventDate;
    public final CardView card;
    public final CustomBadge paidBadge;
    public final CustomBadge liveBadge;
    public final View actionDivider;
    public final TextView eventDuration;
    public final ImageView eventImage;
    public final CustomProgressButton actionButton;
    public final TextView eventName;

    /**
     * localFieldCount goes straight to ViewDataBinding, and each view is stored exactly as passed
     * in.
     */
    protected EventCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView eventDate
        , CardView card
        , CustomBadge paidBadge
        , CustomBadge liveBadge
        , View actionDivider
        , TextView eventDuration
        , ImageView eventImage
        , CustomProgressButton actionButton
        , TextView eventName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.eventDate = eventDate;
        this.card = card;
        this.paidBadge = paidBadge;
        this.liveBadge = liveBadge;
        this.actionDivider = actionDivider;
        this.eventDuration = eventDuration;
        this.eventImage = eventImage;
        this.actionButton = actionButton;
        this.eventName = eventName;
    }

    /**
     * Inflates item_live_event with the default DataBindingComponent and lets inflateInternal
     * build the binding registered for that layout; the generic result is cast to
     * EventCardBaseBinding on return. When attachToRoot is false, root only supplies the layout
     * params.
     */
    public static EventCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
