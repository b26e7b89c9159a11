/*
 * Binds a next-set screen by looking up ten views and handing them all to ChipGroupBinding, which
 * holds the fields. mapBindings fills eleven slots with the root at 0, and the private constructor
 * passes the slots in the order the superclass expects rather than in slot order. As in the other
 * bindings, the dirty flag only records a pending, empty bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class FragmentMidaZoNextSetBinding extends ChipGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here follow the layout order; the constructor reuses them, so renumbering
        // one means updating the matching argument.
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.supertitle_tv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.finished_set_tv, 4);
        sViewsWithIds.put(R.id.description_tv, 5);
        sViewsWithIds.put(R.id.chip_group, 6);
        sViewsWithIds.put(R.id.ready_tv, 7);
        sViewsWithIds.put(R.id.submit_cpb, 8);
        sViewsWithIds.put(R.id.enter_data_tv, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public FragmentMidaZoNextSetBinding(DataBindingComponent bindingComponent, View root) {
        // 11 = the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMidaZoNextSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument sequence is slots 6, 1, 3, 2, 7, 4, 10, 5, 8, 9. Several are TextView, so
        // swapping two of them compiles but hands the superclass the wrong view.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (TextView) bindings[5]
            , (CustomProgressButton) bindings[8]
            , (TextView) bindings[9]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping and records this binding on the root with
        // setRootTag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit, since no variables exist.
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
        // Every variable id is refused because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, ending the pending state.
            mDirtyFlags = 0;
        }
    }
}
