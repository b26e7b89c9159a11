/*
 * Binds the program pager screen: a toolbar, a container frame, a ViewPager2 and an included
 * loader layout whose binding becomes pageHelper. Two inherited values drive it. pagerEnabled
 * switches user swiping on the pager, and loading shows or hides the loader's root. Each value has
 * its own dirty bit, so executeBindings rewrites only what changed. The included binding is
 * invalidated, checked and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentProgramBinding extends ViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 5 slots. The loader is included under slot 0, the
        // root, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"custom_loader"}, new int[] {1}, new int[] {R.layout.custom_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar_container, 2);
        sViewsWithIds.put(R.id.container_fl, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    private final LinearLayout mRootLayout;
    /**
     * Bit 0x1 marks pagerEnabled, 0x2 marks loading and 0x4 marks a full rebind. -1L sets every
     * bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (CustomToolbarContainer) bindings[2]
            , (EmptyStateBinding) bindings[1]
            , (ViewPager2) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.pageHelper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full rebind refresh the loader's own bindings,
        // not just this layout's.
        this.pageHelper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.pageHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id. pagerEnabled and loading change only through their typed
        // setters.
        return false;
    }

    @Override
    public void setPagerEnabled(boolean pagerEnabled) {
        this.pagerEnabled = pagerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property id 1. setLoading below uses id 2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        boolean pagerEnabled = this.pagerEnabled;
        // The mask 0x5 means pagerEnabled changed or a full rebind. Example: after only setLoading
        // the flags are 0x2. Since 0x2 & 0x5 is 0, the pager is left alone, while 0x2 & 0x6 is
        // nonzero, so the loader root is shown or hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            this.pager.setUserInputEnabled(pagerEnabled);
        }
        boolean loading = this.mLoading;
        if ((dirtyFlags & 0x6L) != 0) {
            this.pageHelper.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // Flushes the included binding's pending work in the same pass, after this layout's own
        // updates.
        ViewDataBinding.executeBindingsOn(this.pageHelper);
    }
}
