/*
 * Abstract base for list screens that holds a toolbar container and a RecyclerView as public
 * fields set once in the constructor. Subclasses implement setLoading, and the protected loading
 * field is available to them to hold that state.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ListBindingBase extends ViewDataBinding {
    public final CustomToolbarContainer toolbarView;
    public final RecyclerView exerciseRecycler;
    protected boolean loading;

    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount
        , CustomToolbarContainer customToolbarContainer
        , RecyclerView exerciseListRecView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarView = customToolbarContainer;
        this.exerciseRecycler = exerciseListRecView;
    }

    public abstract void setLoading(boolean loading);
}
