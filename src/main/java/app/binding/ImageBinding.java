/*
 * Binds a layout whose only bound view is an ImageView that is also the root, so mapBindings needs
 * a single slot and no id map. The private constructor passes that view to the superclass.
 * invalidateAll, executeBindings and hasPendingBindings share the synchronized dirtyFlags field:
 * invalidation sets it, a binding pass clears it, and the pending check reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends ImageBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        // No id map is needed because the one bound view is the root, which mapBindings places in
        // slot 0.
        VIEW_ID_MAP = null;
    }

    {
        dirtyFlags = -1L;
    }

    public ImageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, ImageBinding.INCLUDES, ImageBinding.VIEW_ID_MAP));
    }

    private ImageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        // The root and imageView are the same view here, so this one call clears the root's tag.
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
