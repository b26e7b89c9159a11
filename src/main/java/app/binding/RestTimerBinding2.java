/*
 * Locates the views of a rest timer layout and hands six of them to the base class. No variables
 * are bound, so a binding pass only clears the dirty flags. mapBindings fills seven slots: the
 * root at slot 0 and six views found by id. The constructor then schedules one pass through
 * invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class RestTimerBinding2 extends RestTimerBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.wrapper, 1);
        viewIndexMap.put(R.id.rest_progress_bar, 2);
        viewIndexMap.put(R.id.reset_iv, 3);
        viewIndexMap.put(R.id.skip_tv, 4);
        viewIndexMap.put(R.id.title_tv, 5);
        viewIndexMap.put(R.id.counter_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RestTimerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 is the highest index in viewIndexMap, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIndexMap));
    }
    private RestTimerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot number, not in slot order, and must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the pass only zeroes the flags, and hasPendingBindings turns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variable id, because this binding holds none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
