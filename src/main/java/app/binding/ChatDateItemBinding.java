/*
 * Gives typed access to the one TextView of the item_chat_date layout, and builds a concrete
 * binding from that layout resource through a pair of static inflate methods, the shorter one
 * supplying DataBindingUtil's default component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatDateItemBinding extends ViewDataBinding {
    /**
     * Set once from the textLabel constructor argument, so it always refers to the view handed in
     * at construction.
     */
    public final android.widget.TextView dateView;

    protected ChatDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View view
        , android.widget.TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = textLabel;
    }
    /**
     * Convenience overload: delegates to the four-argument form with
     * DataBindingUtil.getDefaultComponent(), so callers without their own component get the
     * default one.
     */
    public static ChatDateItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and component straight to ViewDataBinding.inflateInternal.
     */
    @Deprecated
    public static ChatDateItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChatDateItemBinding>inflateInternal(inflater, com.leanondigital.bgainzlifestyle.R.layout.item_chat_date, root, attachToRoot, component);
    }

}
