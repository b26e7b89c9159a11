/*
 * Abstract binding for the workout_mode_list_item layout, holding a divider, a title and a
 * subtitle, a nested RecyclerView and a container, plus a protected selected flag set through
 * setSelected in a subclass. The static inflate pair creates instances from that layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MidaZoListItemBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.LinearLayout container;
    // variables
    protected boolean selected;

    /**
     * Arguments are renamed on storage: sourceView becomes divider, sourceTv becomes titleView and
     * destinationList becomes listView.
     */
    protected MidaZoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View sourceView
        , android.widget.TextView sourceTv
        , android.widget.TextView subtitleTv
        , androidx.recyclerview.widget.RecyclerView destinationList
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = sourceView;
        this.titleView = sourceTv;
        this.subtitleView = subtitleTv;
        this.listView = destinationList;
        this.container = container;
    }
    /**
     * Uses the default data binding component and leaves the actual inflation to the four-argument
     * overload.
     */
    public static MidaZoListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MidaZoListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource, using root for layout parameters and
        // attaching to it only when attachToRoot is true, and returns the binding typed as this
        // class.
        return ViewDataBinding.<MidaZoListItemBinding>inflateInternal(inflater, com.leanondigital.bgainzlifestyle.R.layout.workout_mode_list_item, root, attachToRoot, component);
    }

    public abstract void setSelected(boolean Selected);

}
