/*
 * Binds a layout with a toolbar container and a progress image under a LinearLayout root, with no
 * variables. Construction maps three slots, passes the toolbar from slot 1 and the image from slot
 * 2 to the base class, keeps the root privately and schedules a rebind. That pass only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class ToolbarProgressBinding extends ToolbarProgressBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The toolbar fills slot 1 and the progress image slot 2; slot 0 is the root.
        viewsWithIds.put(R.id.custom_toolbar_container, 1);
        viewsWithIds.put(R.id.progress_iv, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public ToolbarProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base parameters: the toolbar from slot 1, then the image
        // from slot 2.
        super(bindingComponent, root, 0
            , (CustomToolbarContainer) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Pending until executeBindings() resets the flag to 0. Until then hasPendingBindings() reports true.
            this.dirtyFlags = 2L;
        }
        // The value 2 works like any other nonzero value here, because executeBindings reads no
        // bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view.
            this.dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
}
