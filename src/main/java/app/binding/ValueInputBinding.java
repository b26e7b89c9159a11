/*
 * Binds a LinearLayout root holding three text views found by id, with no bound expressions.
 * mapBindings fills four slots. The private constructor passes slots 3, 2 and 1 to the superclass
 * in that order and keeps slot 0 as its container. invalidateAll() sets one dirty bit that
 * executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ValueInputBinding extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final LinearLayout container;

    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 3; slot 0 is the root, so mapBindings is asked for 4.
        viewIdMap.put(R.id.value_et, 1);
        viewIdMap.put(R.id.title_tv, 2);
        viewIdMap.put(R.id.description_tv, 3);
    }

    public ValueInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ValueInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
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
        // Returns true for every id while storing nothing, so a caller sees any variable as
        // accepted and the views stay unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so clearing the flags ends the pending work reported by hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
