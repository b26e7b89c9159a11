/*
 * Concrete binding for the details screen of an activated program, extending
 * ActivatedProgramDetailsBinding. It maps eleven id views plus two included layouts, a loader held
 * as emptyState and a premium overlay held as footerInclude, and hands them all to the parent. The
 * one bound value is loading, which shows or hides the loader's root view. Invalidation, pending
 * checks and execution each also reach both included bindings, so they refresh in step with this
 * one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentActivatedProgramDetailsBinding extends ActivatedProgramDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the custom_loader include, 2 the
        // premium_plan_overlay_dialog include, and 3 to 13 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit directly in the root (slot 0). Tags, slots and layouts are matched by
        // position across the three arrays, so the arrays must keep the same length and order.
        sIncludes.setIncludes(0, new String[] {"custom_loader", "premium_plan_overlay_dialog"}, new int[] {1, 2}, new int[] {R.layout.custom_loader, R.layout.premium_plan_overlay_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar_container, 3);
        sViewsWithIds.put(R.id.image_iv, 4);
        sViewsWithIds.put(R.id.wrapper_cl, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.progress_title_tv, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.progress_counter_tv, 9);
        sViewsWithIds.put(R.id.overview_tv, 10);
        sViewsWithIds.put(R.id.description_tv, 11);
        sViewsWithIds.put(R.id.workouts_rv, 12);
        sViewsWithIds.put(R.id.custom_progress_button, 13);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public FragmentActivatedProgramDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentActivatedProgramDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed-field slots; onFieldChange returns false for every call, so
        // neither leads to a rebind. The casts follow the parent's parameter order rather than
        // slot order, with slot 1 typed as EmptyStateBinding and slot 2 as SubmitPanelBinding.
        super(bindingComponent, root, 2
            , (CustomProgressButton) bindings[13]
            , (CustomToolbarContainer) bindings[3]
            , (TextView) bindings[11]
            , (EmptyStateBinding) bindings[1]
            , (SubmitPanelBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[12]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full refresh. Each include is invalidated too, because
            // executeBindings flushes them from here.
            mDirtyFlags = 0x2L;
        }
        this.emptyState.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has work; each check returns on the
        // first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so loading can only be changed through setLoading.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // Bit 0x1 records the loading change, and the OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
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
        boolean loading = this.mLoading;
        // Example: setLoading(true) leaves flags at 0x1, which passes the 0x3 mask, so the loader
        // root turns VISIBLE; with false it becomes GONE. A pass with flags 0 skips this step and
        // leaves the visibility as last set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyState.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // Each include is executed after this binding's own writes, within the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }
}
