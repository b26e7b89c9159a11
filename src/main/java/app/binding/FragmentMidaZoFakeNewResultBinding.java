/*
 * Exposes the title, subtitle, three value labels, a progress button and a text action of a result
 * screen, all located by id when the binding is built. mapBindings fills an 8-slot array with the
 * root at 0, and the private constructor casts each slot into a field. Without variables,
 * invalidateAll, hasPendingBindings and executeBindings only raise, report and clear a single
 * dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class FragmentMidaZoFakeNewResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1..7 follow this order, and the constructor reads them back by the same numbers,
        // so both places must change together.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.minutes_value, 3);
        sViewsWithIds.put(R.id.calories_value, 4);
        sViewsWithIds.put(R.id.exercises_value, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.enter_data_button, 7);
    }
    public final TextView caloriesValue;
    public final TextView enterDataButton;
    public final TextView exercisesValue;
    public final TextView minutesValue;
    public final CustomProgressButton submitButton;
    public final TextView subtitle;
    public final TextView title;
    private final LinearLayout mRootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMidaZoFakeNewResultBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMidaZoFakeNewResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.caloriesValue = (TextView) bindings[4];
        this.enterDataButton = (TextView) bindings[7];
        this.exercisesValue = (TextView) bindings[5];
        this.minutesValue = (TextView) bindings[3];
        // Slot 6 must hold a CustomProgressButton; enterDataButton and the other labels are read
        // as TextView, so any view class with that id has to match.
        this.submitButton = (CustomProgressButton) bindings[6];
        this.subtitle = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single dirty bit, because there is no variable to track separately.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all the pass does; it ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
