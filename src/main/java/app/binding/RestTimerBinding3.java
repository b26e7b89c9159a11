/*
 * Binds a rest-timer screen layout holding an exercise indicator, a close icon, a label, a
 * circular seek bar with its progress text and an overlay view, each passed to the superclass. No
 * variables are declared, so binding passes only manage the pending state. invalidateAll,
 * executeBindings and hasPendingBindings share the synchronized dirtyFlags field: invalidation
 * sets it, a binding pass clears it, and the pending check reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;

public class RestTimerBinding3 extends FragmentMidaZoFakeRestTimeBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.exercise_indicator, 1);
        RestTimerBinding3.VIEW_ID_MAP.put(R.id.close_iv, 2);
        RestTimerBinding3.VIEW_ID_MAP.put(R.id.rest_timer_label_tv, 3);
        RestTimerBinding3.VIEW_ID_MAP.put(R.id.rest_timer_progress, 4);
        RestTimerBinding3.VIEW_ID_MAP.put(R.id.rest_timer_progress_tv, 5);
        RestTimerBinding3.VIEW_ID_MAP.put(R.id.overlay_view, 6);
    }

    {
        dirtyFlags = -1L;
    }

    public RestTimerBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 7 is the highest mapped slot (6) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, RestTimerBinding3.INCLUDES, RestTimerBinding3.VIEW_ID_MAP));
    }

    private RestTimerBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the superclass order; for example the close icon from slot 2 comes
        // before the indicator from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomExerciseIndicator) bindings[1], (View) bindings[6], (TextView) bindings[3], (CircularSeekBar) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after it is stored in the field.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding observes no local fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is cleared; no view is updated.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because no variables are declared.
        return false;
    }
}
