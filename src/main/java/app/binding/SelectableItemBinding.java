/*
 * Locates the views of a selectable list item and passes six of them to the base class.
 * mapBindings fills seven slots, with the root RelativeLayout at slot 0. A binding pass has
 * nothing to evaluate and only clears the dirty flags. The constructor starts one pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class SelectableItemBinding extends SelectableItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.active_line, 1);
        viewIndexMap.put(R.id.image_root, 2);
        viewIndexMap.put(R.id.image_iv, 3);
        viewIndexMap.put(R.id.overlay_check, 4);
        viewIndexMap.put(R.id.name_tv, 5);
        viewIndexMap.put(R.id.description_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SelectableItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed in viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIndexMap));
    }
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. Slots 2 and 4 are both
        // passed as RelativeLayout, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag marks a pass as pending.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only resets the flags, because no views receive bound values.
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
