/*
 * Abstract binding base for a web page screen: a toolbar container, a progress bar and a WebView,
 * plus a loading flag that each subclass applies through its own setLoading.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class WebPageBindingBase extends ViewDataBinding {
    public final CustomToolbarContainer toolbarContainer;
    public final ProgressBar progressBar;
    public final WebView webView;

    protected WebPageBindingBase(Object bindingComponent, View root, int localFieldCount
        , CustomToolbarContainer toolbarContainer
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Protected, so that a subclass's setLoading can store the flag and its binding pass can read
     * it.
     */
    protected boolean loading;

    public abstract void setLoading(boolean loading);
}
