package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

/**
 * Base for a loading screen with a dialog footer binding, a status text binding and a CustomLoader.
 */
public abstract class LoaderBinding2 extends ViewDataBinding {
    public final ButtonBinding header;
    /**
     * Holds the TextBinding2 passed as status, not a TextView.
     */
    public final TextBinding2 statusText;
    public final CustomLoader loader;

    protected boolean loading;

    protected LoaderBinding2(Object bindingComponent, View root, int localFieldCount
            , ButtonBinding header
            , TextBinding2 status
            , CustomLoader loader
            , TextView statusText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.statusText = status;
        this.loader = loader;
    }

}
