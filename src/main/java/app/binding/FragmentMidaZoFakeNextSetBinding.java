/*
 * Binds the views of a next-set screen: several labels, a ChipGroup, a ready label, a progress
 * button and a text action. mapBindings walks the inflated tree into nine slots with the root
 * first, and the private constructor assigns each slot to a typed field. The dirty-flag methods
 * carry no data; they only mark whether an empty bind pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class FragmentMidaZoFakeNextSetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // An id that is absent from the mapped tree leaves its slot null, and the matching public
        // field is then null rather than failing the cast.
        sViewsWithIds.put(R.id.supertitle, 1);
        sViewsWithIds.put(R.id.set_name, 2);
        sViewsWithIds.put(R.id.finished_set_text, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.chip_group, 5);
        sViewsWithIds.put(R.id.ready_label, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.enter_data_button, 8);
    }
    public final ChipGroup chipGroup;
    public final TextView description;
    public final TextView enterDataButton;
    public final TextView finishedSetText;
    public final TextView readyLabel;
    public final TextView setName;
    public final CustomProgressButton submitButton;
    public final TextView supertitle;
    private final LinearLayout mRootLayout;
    /**
     * Every bit set until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMidaZoFakeNextSetBinding(DataBindingComponent bindingComponent, View root) {
        // 9 = the root slot plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMidaZoFakeNextSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The ChipGroup is only stored here; this binding never touches it again after assignment.
        this.chipGroup = (ChipGroup) bindings[5];
        this.description = (TextView) bindings[4];
        this.enterDataButton = (TextView) bindings[8];
        this.finishedSetText = (TextView) bindings[3];
        this.readyLabel = (TextView) bindings[6];
        this.setName = (TextView) bindings[2];
        this.submitButton = (CustomProgressButton) bindings[7];
        this.supertitle = (TextView) bindings[1];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping and records this binding on the root view
        // with setRootTag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for "bind pass needed", because no variables exist.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
