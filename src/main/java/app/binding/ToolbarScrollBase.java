/*
 * Stores the content LinearLayout and the toolbar container that a subclass passes in, as public
 * final fields, so screens can reach both without looking them up by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Base of a scrolling screen with a toolbar container above a content area.
 */
public abstract class ToolbarScrollBase extends ViewDataBinding {
    public final LinearLayout content;
    public final CustomToolbarContainer customToolbarContainer;

    protected ToolbarScrollBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout content
            , CustomToolbarContainer customToolbarContainer
            ) {
        // localFieldCount goes to ViewDataBinding before the fields are set, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.customToolbarContainer = customToolbarContainer;
    }

}
