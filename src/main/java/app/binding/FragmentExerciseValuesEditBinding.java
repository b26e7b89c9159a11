/*
 * Binds an editing layout whose toolbar container, round list and submit button are handed to
 * FragmentWorkoutInputBinding, which holds them as fields. The id map gives each of those views a
 * slot after the root. The constructor passes the slots to the parent in its positional order,
 * then clears the root's tag, attaches the binding and calls invalidateAll. No variables exist, so
 * a bind pass only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentExerciseValuesEditBinding extends FragmentWorkoutInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the root at slot 0: toolbar container 1, round list 2, submit button
        // 3.
        sViewsWithIds.put(R.id.custom_toolbar_container, 1);
        sViewsWithIds.put(R.id.round_list_rv, 2);
        sViewsWithIds.put(R.id.submit_cpb, 3);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public FragmentExerciseValuesEditBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExerciseValuesEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are positional, so the slots are passed as list (2), button (3),
        // toolbar (1). Each cast must match the view found under that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CustomProgressButton) bindings[3]
            , (CustomToolbarContainer) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after the parent has stored the three views and the root is tagged, so the first
        // rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, and the pass only clears the dirty bit set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
