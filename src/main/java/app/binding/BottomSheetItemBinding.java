/*
 * Abstract base binding for a round bottom-sheet row, exposing its icon, list and title views as
 * public fields. The static inflate methods load the item_bottom_sheet_round layout and cast the
 * result to this type.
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

public abstract class BottomSheetItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView title;

    /**
     * The elementsList argument becomes list and label becomes title. The imageView argument is
     * not kept in any field.
     */
    protected BottomSheetItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , ImageView imageView
            , RecyclerView elementsList
            , TextView label
            ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.list = elementsList;
        this.title = label;
    }

    public static BottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for item_bottom_sheet_round is a subclass of
        // this type.
        return (BottomSheetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_sheet_round, root, attachToRoot, bindingComponent);
    }

}
