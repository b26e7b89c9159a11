/*
 * Binds a layout with a title and a description text view under a LinearLayout root, with no
 * variables or expressions. Construction maps three slots, passes the two text views to the base
 * class, keeps the root privately and schedules one rebind whose pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class TitleDescriptionBinding extends TitleDescriptionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.description_tv, 2);
    }
    // views
    private final LinearLayout root;

    public TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the description first: slot 2 (description_tv) comes before slot 1
        // (title_tv). Both are TextViews, so swapping them would compile but put each view in the
        // other's field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Pending until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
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
            this.dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
}
