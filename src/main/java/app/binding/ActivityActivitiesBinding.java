/*
 * Abstract binding that exposes the activities list and the toolbar as final fields, and leaves
 * the effect of the isLoading variable to the subclass that implements setIsLoading.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Base of the activities list: a toolbar over the list, which a progress bar replaces while
 * loading.
 */
public abstract class ActivityActivitiesBinding extends ViewDataBinding {
    public final RecyclerView activitiesRecyclerView;
    public final CustomToolbarContainer toolbarContainer;
    /**
     * Last value passed to setIsLoading, kept for the subclass; false until first set.
     */
    protected boolean mIsLoading;

    protected ActivityActivitiesBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView activitiesRecyclerView
            , CustomToolbarContainer toolbarContainer
            ) {
        super(bindingComponent, root, localFieldCount);
        this.activitiesRecyclerView = activitiesRecyclerView;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setIsLoading(boolean isLoading);
}
