/*
 * Abstract binding for a loader screen with a linear container and two included bindings, each
 * also exposed under a second name: footer is includedToolbar, and header is includedEmptyState.
 * Subclasses implement setActive, and mLoading is kept for them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

public abstract class LoaderBinding extends ViewDataBinding {

    public final CustomLoader loader;
    public final LinearLayout linearContainer;
    public final ButtonBinding includedToolbar;
    public final TextBinding2 includedEmptyState;
    public final ButtonBinding footer;
    public final DialogHeaderBinding header;
    public abstract void setActive(boolean active);
    protected boolean mLoading;

    protected LoaderBinding(Object bindingComponent, View rootView, int localFieldCount,
                            LinearLayout linearContainer, ButtonBinding includedToolbar,
                            DialogHeaderBinding includedEmptyState, CustomLoader loader) {
        super(bindingComponent, rootView, localFieldCount);
        this.linearContainer = linearContainer;
        this.includedToolbar = includedToolbar;
        this.includedEmptyState = includedEmptyState;
        this.loader = loader;
        // The aliases hold the same binding objects, so views reached through footer are those of
        // includedToolbar.
        this.footer = includedToolbar;
        this.header = includedEmptyState;
    }

}
