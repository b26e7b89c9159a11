package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

/**
 * Holds a loader screen with the nested dialog footer and header bindings. mLoadingFlag has no
 * setter declared in this class.
 */
public abstract class LoaderBinding4 extends ViewDataBinding {
    protected LoaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBinding toolbar
        , DialogHeaderBinding toolbar1
        , CustomLoader customLoader
        , TextView description
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbar1 = toolbar1;
        this.customLoader = customLoader;
        this.description = description;
    }
    // fields
    @NonNull
    public final ButtonBinding toolbar;
    @NonNull
    public final DialogHeaderBinding toolbar1;
    @NonNull
    public final CustomLoader customLoader;
    @NonNull
    public final TextView description;
    // Bound data
    protected boolean mLoadingFlag;
}
