/*
 * Abstract base binding for a paged screen. It stores a container, a toolbar, a nested empty-state
 * binding and a ViewPager2 as public fields. It also declares setters for two protected flags,
 * which subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CustomToolbarContainer toolbar;
    public final EmptyStateBinding pageHelper;
    public final ViewPager2 pager;

    /**
     * Both flags are primitives, so they read false until a subclass setter assigns them.
     */
    protected boolean pagerEnabled;
    protected boolean mLoading;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , CustomToolbarContainer toolbar
            , EmptyStateBinding pageHelper
            , ViewPager2 pager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.pageHelper = pageHelper;
        this.pager = pager;
    }

    /**
     * Each subclass decides how the pagerEnabled flag affects the pager.
     */
    public abstract void setPagerEnabled(boolean pagerEnabled);

    public abstract void setLoading(boolean loading);

}
