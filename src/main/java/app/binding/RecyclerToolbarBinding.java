/*
 * Abstract binding for a list screen: a RecyclerView under a custom toolbar container, both stored
 * as passed. Subclasses implement setActive and may keep the value in mActive.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CustomToolbarContainer toolbarContainer;
    public abstract void setActive(boolean active);
    protected boolean mActive;

    protected RecyclerToolbarBinding(Object bindingComponent, View rootView, int localFieldCount,
                                     RecyclerView recyclerView,
                                     CustomToolbarContainer toolbarContainer) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarContainer = toolbarContainer;
    }

}
