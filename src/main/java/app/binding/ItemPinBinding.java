/*
 * Abstract binding for item_pin that exposes one name text view; a concrete subclass supplies that
 * view and the local field count through the constructor. inflate inflates R.layout.item_pin with
 * the default binding component and returns that subclass typed as ItemPinBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public abstract class ItemPinBinding extends ViewDataBinding {
    public final TextView nameText;

    protected ItemPinBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public static ItemPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
