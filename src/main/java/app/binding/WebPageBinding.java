/*
 * Binds a web page layout that shows a progress bar while loading and a WebView otherwise, with a
 * toolbar container passed through to the superclass. setVariable with id 13, or setLoading
 * directly, stores the flag, sets dirty bit 0x1, notifies property 13 and requests a rebind.
 * executeBindings copies and clears dirtyFlags under the lock and, when bit 0x1 or 0x2 is set,
 * gives one view visibility 0 and the other 8. invalidateAll uses bit 0x2, so a full invalidation
 * also reapplies both visibilities.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class WebPageBinding extends WebPageBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.custom_toolbar_container, 3);
    }

    {
        dirtyFlags = -1L;
    }

    public WebPageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 4 covers the root at 0 through the toolbar at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, WebPageBinding.INCLUDES, WebPageBinding.VIEW_ID_MAP));
    }

    private WebPageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (CustomToolbarContainer) bindings[3], (ProgressBar) bindings[2], (WebView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar and the WebView get their tags cleared because executeBindings sets
        // their visibility.
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation applies
            // both visibilities.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // Unboxing throws a NullPointerException if a null value is passed for this id.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLoading(final boolean loading) {
        super.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property id 13 are notified before the rebind is requested.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int progressBarRVISIBLEVISIBLE = 0;
        long dirtyFlags = 0L;
        int WebViewRINVISIBLEGONE = 0;
        final boolean aBoolean;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        aBoolean = super.loading;
        // Only bits 0x1 and 0x2 are tested; the bits added below are not read again.
        final long l = dirtyFlags & 0x3L;
        if (l != 0L) {
            if (l != 0L) {
                if (aBoolean) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // For example, setLoading(true) sets bit 0x1, and the next pass gives the progress bar
            // 0 (View.VISIBLE) and the WebView 8 (View.GONE); with false the two values swap.
            progressBarRVISIBLEVISIBLE = (aBoolean ? 0 : 8);
            WebViewRINVISIBLEGONE = (aBoolean ? 8 : 0);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.progressBar.setVisibility(progressBarRVISIBLEVISIBLE);
            this.webView.setVisibility(WebViewRINVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true after setLoading or invalidateAll until the next pass clears the flags.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
