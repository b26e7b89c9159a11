/*
 * Binds a program card with a FrameLayout root and fourteen children that have ids. The children
 * cover an activated-program section, an empty-program section, a progress button and an overlay.
 * mapBindings returns fifteen slots, and the private constructor casts each one and passes them to
 * ProgramDetailBinding in that constructor's parameter order. Nothing is bound from data:
 * executeBindings only clears the dirty flag, and setVariable keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class ProgramItemBinding extends ProgramDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; the numbers run from 1 to 14 with no gaps, which is why the array requested
     * below has 15 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activated_program_root, 1);
        sViewsWithIds.put(R.id.program_name_tv, 2);
        sViewsWithIds.put(R.id.activated_program_wrapper_ll, 3);
        sViewsWithIds.put(R.id.week_day_tv, 4);
        sViewsWithIds.put(R.id.training_name_tv, 5);
        sViewsWithIds.put(R.id.description_wrapper_ll, 6);
        sViewsWithIds.put(R.id.activated_program_min_tv, 7);
        sViewsWithIds.put(R.id.vertical_line, 8);
        sViewsWithIds.put(R.id.level_tv, 9);
        sViewsWithIds.put(R.id.empty_program_wrapper_ll, 10);
        sViewsWithIds.put(R.id.empty_program_title_tv, 11);
        sViewsWithIds.put(R.id.empty_program_description_tv, 12);
        sViewsWithIds.put(R.id.continue_progress_cpb, 13);
        sViewsWithIds.put(R.id.card_overlay_layout, 14);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mRootFrame;

    public ProgramItemBinding(DataBindingComponent bindingComponent, View root) {
        // 15 = root slot 0 plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProgramItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order. It starts with slot 7
        // (R.id.activated_program_min_tv) and ends with slot 4 (R.id.week_day_tv), so changing a
        // layout id means updating both the map above and the matching cast here.
        super(bindingComponent, root, 0, (TextView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (FrameLayout) bindings[14], (CustomProgressButton) bindings[13], (ConstraintLayout) bindings[6], (TextView) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[8], (TextView) bindings[4]);
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int opp) {
        return false;
    }
}
