/*
 * Binds a layout whose only mapped view is its root LinearLayout, with no variables and no view
 * values to update. One dirty bit marks invalidation, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding2 extends BaseBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view needs an id lookup; mapBindings finds the root by its tag.
     */
    private static final SparseIntArray viewIds = null;

    private final LinearLayout root;

    /**
     * All bits are set until the constructor's invalidateAll stores 0x1, and any non-zero value
     * counts as pending.
     */
    private long dirtyFlags = -1;

    public LinearContainerBinding2(DataBindingComponent bindingComponent, View view) {

        // One slot, index 0, which holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds));

    }

    private LinearContainerBinding2(DataBindingComponent component, View view, Object[] args) {

        super(component, view, 0);

        root = (LinearLayout) args[0];

        root.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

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

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0x0L;

        }

    }

}
