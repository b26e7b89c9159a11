/*
 * Exposes two nested bindings from one layout, a ButtonBinding and a TextBinding2, as public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {
    public final app.binding.ButtonBinding dialogFooter;
    public final app.binding.TextBinding2 dialogHeader;

    protected HeaderFooterBinding(Object bindingComponent, View root, int localFieldCount
        , app.binding.ButtonBinding headerBinding
        , app.binding.TextBinding2 footerBinding
        , TextView empty
    ) {
        super(bindingComponent, root, localFieldCount);
        // dialogFooter receives the ButtonBinding passed as headerBinding, and dialogHeader the
        // TextBinding2 passed as footerBinding.
        this.dialogFooter = headerBinding;
        this.dialogHeader = footerBinding;
    }

}
