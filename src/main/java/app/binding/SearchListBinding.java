/*
 * Abstract base binding for a searchable list screen. It keeps seven views, including a nested
 * empty-state binding, as public fields and leaves setFiltering to subclasses. Subclasses must
 * pass the eight constructor views in the declared parameter order, because several parameters are
 * stored under different names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView icon;
    public final EditText searchInput;
    public final RecyclerView list;
    public final CustomToolbarContainer toolbar;
    public final EmptyStateBinding emptyState;
    public final EditText filterInput;
    public final ImageView closeButton;

    /**
     * A Boolean that is never assigned in this class, so it stays null unless a subclass sets it.
     */
    protected Boolean complete;

    /**
     * filtersContainer is the only argument not kept in a field.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeImage
            , EditText searchInput
            , LinearLayout filtersContainer
            , RecyclerView gendersList
            , CustomToolbarContainer header
            , EmptyStateBinding pageHelper
            , EditText nameInput
            , ImageView searchImage
            ) {
        super(bindingComponent, root, localFieldCount);
        // icon holds searchImage, closeButton holds closeImage, filterInput holds nameInput and
        // list holds gendersList.
        this.icon = searchImage;
        this.searchInput = searchInput;
        this.list = gendersList;
        this.toolbar = header;
        this.emptyState = pageHelper;
        this.filterInput = nameInput;
        this.closeButton = closeImage;
    }

    /**
     * Each subclass decides how the filtering value affects the views.
     */
    public abstract void setFiltering(Boolean filtering);

}
