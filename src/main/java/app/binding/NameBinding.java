/*
 * Binds a layout holding a root LinearLayout and a single name TextView, passing the text view to
 * the superclass. There are no variables to bind. invalidateAll, executeBindings and
 * hasPendingBindings share the synchronized dirtyFlags field: invalidation sets it, a binding pass
 * clears it, and the pending check reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class NameBinding extends ItemPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.name_tv, 1);
    }

    {
        dirtyFlags = -1L;
    }

    public NameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots are needed: the root at 0 and the name text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, NameBinding.INCLUDES, NameBinding.VIEW_ID_MAP));
    }

    private NameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The third argument 0 means the binding observes no local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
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
            // No view is updated; the pass only marks the binding clean.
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
