/*
 * Exposes a form layout's footer and header bindings, a loader view and an input field. It also
 * declares an mLoading flag that this class never writes; setLoading is left to the concrete
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

public abstract class LoaderFormBinding extends ViewDataBinding {
    public final app.binding.ButtonBinding dialogFooter;
    public final app.binding.TextBinding2 dialogHeader;
    public final us.obvetra.app.core.ui.customs.loader.CustomLoader loader;
    public final android.widget.EditText inputText;
    protected boolean mLoading;

    protected LoaderFormBinding(Object bindingComponent, View root, int localFieldCount
        , app.binding.ButtonBinding footerBinding
        , app.binding.TextBinding2 headerBinding
        , CustomLoader loader
        , EditText inputText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Here each field takes the argument of the matching name: dialogFooter takes
        // footerBinding and dialogHeader takes headerBinding.
        this.dialogFooter = footerBinding;
        this.dialogHeader = headerBinding;
        this.loader = loader;
        this.inputText = inputText;
    }

    public abstract void setLoading(boolean loading);

}
