/*
 * Binds an exercise list-row layout by locating its views with mapBindings and handing them to the
 * superclass constructor; the layout declares no variables, so a binding pass has no views to
 * update. The public constructor builds a six-slot array, with slot 0 as the root LinearLayout and
 * slots 1 to 5 taken from VIEW_ID_MAP, and the private constructor casts each slot. invalidateAll,
 * executeBindings and hasPendingBindings share the synchronized dirtyFlags field: invalidation
 * sets it, a binding pass clears it, and the pending check reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomBadge;

public class ExerciseItemBinding2 extends ExerciseItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.exercise_iv, 1);
        ExerciseItemBinding2.VIEW_ID_MAP.put(R.id.custom_badge, 2);
        ExerciseItemBinding2.VIEW_ID_MAP.put(R.id.name_tv, 3);
        ExerciseItemBinding2.VIEW_ID_MAP.put(R.id.muscle_group_tv, 4);
        ExerciseItemBinding2.VIEW_ID_MAP.put(R.id.bottom_space, 5);
    }

    {
        // Starts with every bit set, so hasPendingBindings reports true until the first binding
        // pass clears the flags.
        dirtyFlags = -1L;
    }

    public ExerciseItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 6 is the highest mapped slot (5) plus one; a smaller count leaves no room
        // in the array for the bottom space view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ExerciseItemBinding2.INCLUDES, ExerciseItemBinding2.VIEW_ID_MAP));
    }

    private ExerciseItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example the
        // bottom space view comes from slot 5 but is passed first.
        super(bindingComponent, root, 0, (View) bindings[5], (CustomBadge) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; any nonzero value means a pass is
            // still pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables to receive.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; the pass only marks the binding clean under the same lock
            // that invalidateAll uses.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
