/*
 * Concrete binding for a rest-time screen whose root LinearLayout contains an exercise indicator,
 * a title, a circular seek bar used as timer progress, the timer text, a skip button, an
 * exercise-list bottom sheet and a loading view. The constructor maps eight slots, passes seven to
 * the parent in the parent's own order, tags the root and calls invalidateAll. With no variables
 * or observed fields, executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseListBottomSheet;

public class RestTimerBinding extends FragmentMidaZoNewRestTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_indicator, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.timer_progress, 3);
        sViewsWithIds.put(R.id.timer_text, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.exercise_list_sheet, 6);
        // Slot numbers are indexes into the array that mapBindings fills; slot 0 is the root, so
        // seven ids need an array of eight.
        sViewsWithIds.put(R.id.loading_view, 7);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public RestTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RestTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: indicator 1, list sheet 6, loading view
        // 7, skip 5, progress 3, timer text 4, title 2.
        super(bindingComponent, root, 0
            , (CustomExerciseIndicator) bindings[1]
            , (CustomExerciseListBottomSheet) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (CircularSeekBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x1 and schedules the first rebind, which only resets them.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
