/*
 * Stores the container, title and pager views that a subclass hands in; it binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of a titled pager: a container holding a title and a ViewPager2.
 */
public abstract class BasePagerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final ViewPager2 pager;

    protected BasePagerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleText
            , ViewPager2 pager
            ) {
        // The three view fields are final and set only here, so a subclass must supply all of them
        // when it calls this constructor.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.pager = pager;
    }

}
