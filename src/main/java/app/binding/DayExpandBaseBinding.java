/*
 * Abstract binding for the nutrition_activated_day_item layout, exposing an arrow ImageView, a
 * check View and a day title TextView for callers to update. The static inflate builds the
 * concrete binding through the library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public abstract class DayExpandBaseBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final View checkIcon;
    public final TextView dayTitle;

    protected DayExpandBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowIcon
        , View checkIcon
        , TextView dayTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.checkIcon = checkIcon;
        this.dayTitle = dayTitle;
    }

    public static DayExpandBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout params, and the caller
        // attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_activated_day_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
