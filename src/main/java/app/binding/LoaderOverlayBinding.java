package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

/**
 * Holds a loader overlay over a background, with the nested dialog footer and header bindings.
 * setLoading is the only variable setter.
 */
public abstract class LoaderOverlayBinding extends ViewDataBinding {
    protected LoaderOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout background
        , ButtonBinding toolbar
        , DialogHeaderBinding toolbar1
        , CustomLoader customLoader
        ) {
        // All four arguments are stored. None may be null, per their annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.toolbar = toolbar;
        this.toolbar1 = toolbar1;
        this.customLoader = customLoader;
    }
    // fields
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ButtonBinding toolbar;
    @NonNull
    public final DialogHeaderBinding toolbar1;
    @NonNull
    public final CustomLoader customLoader;
    // Bound data
    protected boolean mLoadingFlag;
    // variable setters
    public abstract void setLoading(boolean loadingFlag);
}
