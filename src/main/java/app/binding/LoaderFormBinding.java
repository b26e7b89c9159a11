package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

/**
 * Base for a form with an input, a loader and included header and footer bindings.
 */
public abstract class LoaderFormBinding extends ViewDataBinding {
    public final app.binding.ButtonBinding header;
    public final app.binding.TextBinding2 footer;
    public final us.obvetra.app.core.ui.customs.loader.CustomLoader loader;
    public final android.widget.EditText inputText;
    /**
     * Holds the value that subclasses store through setLoading; it is false until one is stored.
     */
    protected boolean mLoading;

    protected LoaderFormBinding(Object bindingComponent, View root, int localFieldCount
        , app.binding.ButtonBinding headerBinding
        , app.binding.TextBinding2 footerBinding
        , CustomLoader loader
        , EditText inputText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = headerBinding;
        this.footer = footerBinding;
        this.loader = loader;
        this.inputText = inputText;
    }

    public abstract void setLoading(boolean loading);

}
