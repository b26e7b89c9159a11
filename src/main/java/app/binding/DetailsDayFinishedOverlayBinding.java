/*
 * Concrete finished-day overlay: a FrameLayout root with no child ids, shown or hidden according
 * to the dayFinished flag. setDayFinished stores the flag, sets bit 0x1, notifies observers and
 * schedules a rebind. executeBindings then sets the root's visibility, so the overlay follows the
 * flag on the next rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DetailsDayFinishedOverlayBinding extends DayFinishedOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so the only slot is the root.
        sViewsWithIds = new SparseIntArray();
    }
    private final FrameLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public DetailsDayFinishedOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DetailsDayFinishedOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This runs after the root is stored, so the first rebind can set its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate bit, separate from the setter's 0x1. Both fall inside
            // the 0x3 mask, so the constructor's call also applies the initial false value of
            // dayFinished and hides the overlay.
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
        return false;
    }

    @Override
    public void setDayFinished(boolean dayFinished) {
        // The flag is stored before the dirty bit is set, so the scheduled rebind reads the new
        // value.
        this.dayFinished = dayFinished;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with property id 1 before the rebind is requested.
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
            mDirtyFlags = 0;
        }
        boolean dayFinished = this.dayFinished;
        // For example, setDayFinished(true) leaves 0x1 dirty; 0x1 & 0x3 is nonzero, so the root
        // becomes VISIBLE. With false the root becomes GONE, so the hidden overlay takes no layout
        // space.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRootLayout.setVisibility(dayFinished ? View.VISIBLE : View.GONE);
        }
    }
}
