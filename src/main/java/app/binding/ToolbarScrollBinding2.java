/*
 * Locates the views of a layout whose root is a NestedScrollView. It passes a content LinearLayout
 * and a toolbar container to the base class. mapBindings fills three slots, two of them by id. The
 * class binds no variables, so each pass only clears the dirty flags, and the constructor
 * schedules the first pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ToolbarScrollBinding2 extends ToolbarScrollBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.custom_toolbar_container, 1);
        viewIndexMap.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ToolbarScrollBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root scroll view at 0, plus ids 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexMap));
    }
    private ToolbarScrollBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer) bindings[1]
            );
        // The scroll view is kept privately here. Only the two views passed to the base class are
        // handed on.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value has no variable behind it. Being nonzero is enough to mark a pass as
                // pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the pass only resets the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
