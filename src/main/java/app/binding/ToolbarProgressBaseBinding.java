/*
 * Abstract binding base that holds a toolbar container and an image view, which a subclass finds
 * in its layout and passes to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class ToolbarProgressBaseBinding extends ViewDataBinding {
    public final CustomToolbarContainer toolbar;
    public final ImageView photoView;

    protected ToolbarProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomToolbarContainer toolbar
        , ImageView photoView
    ) {
        // The super call has to come first; only after it are the two view fields assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.photoView = photoView;
    }
}
