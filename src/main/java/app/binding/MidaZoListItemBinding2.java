/*
 * Row binding whose root LinearLayout mirrors the boolean selected value held by the parent
 * binding. The constructor maps six slots (the root plus five views by id) and hands five of them
 * to the parent in the parent's parameter order. setSelected stores the value, marks bit 0x1
 * dirty, notifies property id 1 and requests a rebind; executeBindings then copies the value onto
 * the root view. invalidateAll uses bit 0x2, so a full refresh also reapplies the selection.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public class MidaZoListItemBinding2 extends MidaZoListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns; slot 0 is the root, so the
        // count passed below is 6.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
        sViewsWithIds.put(R.id.container_ll, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public MidaZoListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MidaZoListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: divider 5, title 1, subtitle
        // 2, list 4, container 3.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so selected can only change through setSelected.
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        // The mask 0x3 covers both the selection bit 0x1 and the full-refresh bit 0x2. For
        // example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the root
        // receives the current value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRootLayout.setSelected(selected);
        }
    }
}
