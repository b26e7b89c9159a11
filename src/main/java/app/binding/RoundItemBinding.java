/*
 * Base binding for a round row with a RecyclerView of exercises and a round-name TextView. The
 * static inflate methods inflate item_values_round through data binding; the three-argument
 * overload fills in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Base of a round row: the round name above the list of its exercises.
 */
public abstract class RoundItemBinding extends ViewDataBinding {
    public final RecyclerView exercisesList;
    public final TextView roundName;

    protected RoundItemBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView exercisesList
            , TextView roundName
            ) {
        super(bindingComponent, root, localFieldCount);
        this.exercisesList = exercisesList;
        this.roundName = roundName;
    }

    public static RoundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal binds the inflated item_values_round layout. When root is given it
        // supplies the layout params, and attachToRoot decides whether the view is also added to
        // root.
        return ViewDataBinding.<RoundItemBinding>inflateInternal(inflater, R.layout.item_values_round, root, attachToRoot, bindingComponent);
    }

}
