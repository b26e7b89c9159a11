/*
 * Binds a program list screen made of two RecyclerViews and a progress bar. The inherited loading
 * flag is the only bound value. setLoading stores it and sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings maps either bit to the bar's visibility. The RecyclerViews go to the
 * ProgramListBinding superclass, while the root and the bar stay private here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public class FragmentProgramDataBinding extends ProgramListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root and ids fill slots 1 to 3, which is why mapBindings is asked
        // for 4 slots.
        sViewsWithIds.put(R.id.level_filter_rv, 1);
        sViewsWithIds.put(R.id.program_list_rv, 2);
        sViewsWithIds.put(R.id.loading_pb, 3);
    }
    private final LinearLayout mRootLayout;
    private final ProgressBar loadingPb;
    /**
     * Bit 0x1 marks a change to loading and bit 0x2 marks a full rebind. -1L sets every bit until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgramDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProgramDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.loadingPb = (ProgressBar) bindings[3];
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
        // Returns false for every id, so loading can change only through setLoading.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 1 before scheduling the rebind.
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
            // The flags are copied and cleared under the lock, so a setter racing this pass sets
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        // The mask 0x3 means loading changed or a full rebind. true shows the bar and false sets
        // it to GONE. With neither bit set, the bar is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingPb.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
