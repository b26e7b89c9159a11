/*
 * Binds a one-text layout that takes no variables. mapBindings fills two slots, the root
 * LinearLayout in slot 0 and the title_tv TextView in slot 1. A dirtyFlags word, held under this
 * object's lock, tracks a pending rebind that executeBindings only clears.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class TitleItemBinding extends TitleItemBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds =
            new android.util.SparseIntArray();        viewsWithIds.put(R.id.title_tv, 1);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for title_tv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                2
                , includedLayouts
                , viewsWithIds));
    }private TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        // Clears the tag by which mapBindings placed the root in slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, since it schedules a bind pass.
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
        // Returns false for any variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is touched.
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
