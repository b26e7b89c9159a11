/*
 * Abstract base binding for a screen with a toolbar and a recycler list. It stores both views as
 * public fields and leaves setSelected, together with the protected selected value, to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final CustomToolbarContainer toolbar;
    public final RecyclerView list;

    /**
     * A Boolean, so it stays null until a subclass assigns it.
     */
    protected Boolean selected;

    protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , CustomToolbarContainer toolbar
            , RecyclerView recyclerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.list = recyclerView;
    }

    /**
     * Each subclass decides how the selected value affects the views.
     */
    public abstract void setSelected(Boolean selected);

}
