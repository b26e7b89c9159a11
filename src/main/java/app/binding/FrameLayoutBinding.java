/*
 * Binds a layout whose only view is its root FrameLayout, with no variables or expressions.
 * mapBindings fills one slot, and the constructor passes it to the superclass and clears its tag.
 * The single dirty bit stays set from invalidateAll() until executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends SimpleFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * No id-mapped views; slot 0 is found from the root's binding tag.
     */
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameView.setTag(null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings() reports pending work until the first
        // executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
