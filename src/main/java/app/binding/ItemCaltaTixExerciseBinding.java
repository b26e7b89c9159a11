/*
 * Binds an exercise row: an image, a name text and a CustomExerciseDataView, found by id and
 * handed to ExerciseItemBinding, with the root LinearLayout kept here. It has no variables.
 * invalidateAll sets the dirty word to 0x1 and requests a pass, and executeBindings only zeroes
 * it, so hasPendingBindings is true just between the two.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.exerciseData.CustomExerciseDataView;

public class ItemCaltaTixExerciseBinding extends ExerciseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // exercise_iv, exercise_name_tv and exercise_stats take slots 1 to 3 in that order; with
        // slot 0 the root, that gives the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.exercise_iv, 1);
        sViewsWithIds.put(R.id.exercise_name_tv, 2);
        sViewsWithIds.put(R.id.exercise_stats, 3);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ItemCaltaTixExerciseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCaltaTixExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass parameter order matches the slot order 1, 2, 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CustomExerciseDataView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // Returns false for every id.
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
