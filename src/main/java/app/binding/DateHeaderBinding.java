/*
 * Binds a layout holding a line view and a text view, with no variables and no bound expressions.
 * The public constructor has mapBindings fill a three-slot array from the root. The private
 * constructor passes slots 1 and 2 to the superclass and keeps slot 0, the root, as its own
 * container. invalidateAll() sets the single dirty bit and requests a rebind, and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DateHeaderBinding extends ChatDateItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout container;

    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.date_line, 1);
        viewIdMap.put(R.id.date_tv, 2);
    }

    public DateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0 plus the two id-mapped views in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private DateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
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
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions, so a pass just clears the flags, after which hasPendingBindings()
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
