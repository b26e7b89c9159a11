/*
 * Abstract binding for a layout with included header and footer bindings, a CustomLoader and a
 * message view, plus a protected loading flag whose setter a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding3 extends ViewDataBinding {
    public final DialogHeaderBinding headerSection;
    public final ButtonBinding footerSection;
    public final us.obvetra.app.core.ui.customs.loader.CustomLoader loaderView;
    public final android.widget.TextView messageView;
    // variables
    protected boolean loading;

    /**
     * footerSection comes before headerSection in the arguments, so a caller passing them
     * header-first would swap the two sections.
     */
    protected LoaderBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBinding footerSection
        , DialogHeaderBinding headerSection
        , us.obvetra.app.core.ui.customs.loader.CustomLoader loaderView
        , android.widget.TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.loaderView = loaderView;
        this.messageView = messageView;
    }

    public abstract void setLoading(boolean Loading);

}
