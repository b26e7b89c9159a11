/*
 * Abstract binding base for a dialog with included header and footer bindings, a loader and a
 * description text, all exposed as public final fields. The protected pending flag is left for
 * subclasses to use.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

public abstract class LoaderDialogBinding2 extends ViewDataBinding {

    public final ButtonBinding headerInclude;
    public final TextBinding2 footerInclude;
    public final CustomLoader loader;
    public final TextView descriptionText;

    protected boolean pending;

    protected LoaderDialogBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, ButtonBinding headerInclude, TextBinding2 footerInclude,
            CustomLoader loader, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.loader = loader;
        this.descriptionText = descriptionText;
    }
}
