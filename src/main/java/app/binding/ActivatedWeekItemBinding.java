/*
 * Holds typed references to an item layout's arrow and check icons, its RecyclerView and its title
 * text. It inflates that layout through the data binding library, which returns the binding
 * registered for the layout cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public abstract class ActivatedWeekItemBinding extends ViewDataBinding {
    public final android.widget.ImageView arrowIcon;
    public final android.widget.ImageView checkIcon;
    public final androidx.recyclerview.widget.RecyclerView daysList;
    public final TextView weekTitle;

    /**
     * Stores four of the passed views; localFieldCount goes to the superclass as the number of
     * observed fields.
     */
    protected ActivatedWeekItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowIcon
        , ImageView checkIcon
        , RecyclerView daysList
        , View divider
        , TextView weekTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.checkIcon = checkIcon;
        this.daysList = daysList;
        this.weekTitle = weekTitle;
    }

    public static ActivatedWeekItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivatedWeekItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, following LayoutInflater
        // rules; the cast relies on activated_week_item being bound to this class.
        return (ActivatedWeekItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activated_week_item, root, attachToRoot, bindingComponent);
    }

}
