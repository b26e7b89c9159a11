/*
 * Binds a small row layout that takes no variables. mapBindings collects the root ConstraintLayout
 * and three views found by id into four slots, and the private constructor casts three of them for
 * the superclass. A dirtyFlags word, held under this object's lock, tracks whether a rebind is
 * pending; executeBindings only clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DayExpandBinding extends DayExpandBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds =
            new android.util.SparseIntArray();        viewsWithIds.put(R.id.current_day_indicator, 1);
        viewsWithIds.put(R.id.name_tv, 2);
        viewsWithIds.put(R.id.arrow_iv, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public DayExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4
                , includedLayouts
                , viewsWithIds));
    }private DayExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: slot 3 (arrow_iv) is passed first, then slot 1
        // (current_day_indicator) and slot 2 (name_tv).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings placed the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no view is touched.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
