/*
 * Binds the rest-day screen. Seven id-mapped views (a toolbar, an image, four text views and a
 * progress button) go to the RestDayBinding superclass, while the root and a progress bar stay
 * here. The inherited loading flag is the one bound value. setLoading records it with bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings shows the bar when either bit is set and loading
 * is true, otherwise hiding it with GONE.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentRestDayBinding extends RestDayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and ids fill slots 1 to 8, hence the 9 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.custom_toolbar_container, 1);
        sViewsWithIds.put(R.id.image_iv, 2);
        sViewsWithIds.put(R.id.day_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.subtitle_tv, 5);
        sViewsWithIds.put(R.id.description_tv, 6);
        sViewsWithIds.put(R.id.complete_cpb, 7);
        sViewsWithIds.put(R.id.loading_pb, 8);
    }
    private final LinearLayout mRootLayout;
    private final ProgressBar loadingPb;
    /**
     * Bit 0x1 marks a change to loading and 0x2 marks a full rebind. -1L sets every bit until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentRestDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRestDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: the button in slot 7 comes first and the
        // toolbar in slot 1 comes last. A local field count of 0 means there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (CustomProgressButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CustomToolbarContainer) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.loadingPb = (ProgressBar) bindings[8];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so loading can be changed only through setLoading.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        // Example: right after construction the flags are 0x2 and loading is false. 0x2 & 0x3 is
        // nonzero, so the bar is set to GONE. A later setLoading(true) gives 0x1 and shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingPb.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
