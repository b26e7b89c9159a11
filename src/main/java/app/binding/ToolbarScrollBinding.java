/*
 * Abstract base binding for a screen with a toolbar, a header, a scroll view, a footer and a
 * content container, exposing seven views as public fields. Subclasses implement setExpanded and
 * own the protected expanded value.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
    public final ImageView image;
    public final CustomToolbarContainer toolbar;
    public final LinearLayout header;
    public final NestedScrollView scrollView;
    public final LinearLayout footer;
    public final FrameLayout container;
    public final TextView title;

    /**
     * This Boolean state is unrelated to the constructor's LinearLayout parameter of the same
     * name, which is not stored.
     */
    protected Boolean expanded;

    protected ToolbarScrollBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
            , CustomToolbarContainer toolbar
            , LinearLayout header
            , NestedScrollView scrollView
            , LinearLayout footer
            , FrameLayout container
            , LinearLayout expanded
            , TextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.toolbar = toolbar;
        this.header = header;
        this.scrollView = scrollView;
        this.footer = footer;
        this.container = container;
        this.title = title;
    }

    /**
     * Subclasses decide how a true, false or null value changes the views.
     */
    public abstract void setExpanded(Boolean expanded);

}
