/*
 * Binds a layout with a name text view and a recycler view under a LinearLayout root, with no
 * variables or expressions. Construction maps three slots, passes slots 1 and 2 to the base class,
 * keeps the root in a private field and schedules a rebind. That pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public class NameRecyclerBinding extends NameRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // name_tv fills slot 1 and recycler_view fills slot 2; slot 0, the root, is read without
        // this table.
        viewsWithIds.put(R.id.name_tv, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final LinearLayout root;

    public NameRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private NameRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which is from construction until the first
            // executeBindings pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there is no variable to accept.
        return false;
    }
}
