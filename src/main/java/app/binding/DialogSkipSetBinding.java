/*
 * Binds the skip-set dialog: a root LinearLayout with the header and footer includes and a
 * description found by id. The views pass through SkipSetBinding's constructor and come back as
 * the inherited header and buttons fields, which are then linked as contained bindings. The
 * binding has no variables, so invalidation, the pending check and the bind pass only touch its
 * flag and then cascade to the header and then the buttons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DialogSkipSetBinding extends SkipSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit directly in the root at slot 0, with the header binding in slot 1 and
        // the footer binding in slot 2.
        sIncludes.setIncludes(0, new String[] {"custom_dialog_header", "custom_dialog_footer"}, new int[] {1, 2}, new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
        sViewsWithIds = new SparseIntArray();
        // The description is found by id and stored in slot 3, which makes four slots together
        // with the root.
        sViewsWithIds.put(R.id.description_tv, 3);
    }
    private final LinearLayout mRootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll sets
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSkipSetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSkipSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 2 and the slots in SkipSetBinding's parameter order: buttons from
        // slot 2, description from slot 3 and header from slot 1.
        super(bindingComponent, root, 2
            , (ButtonBinding) bindings[2]
            , (TextView) bindings[3]
            , (DialogHeaderBinding) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // mapBindings found the root by its binding tag; the tag is cleared because the field now
        // holds the view.
        this.mRootLayout.setTag(null);
        // Links the inherited header and buttons so that their rebind requests go through this
        // binding and are run from executeBindings.
        setContainedBinding(this.header);
        setContainedBinding(this.buttons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated together, so the scheduled pass rebinds all three
        // bindings.
        this.header.invalidateAll();
        this.buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag, so the header and then the buttons are asked only
        // when this binding has nothing pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, so an invalidateAll issued while the includes run
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.buttons);
    }
}
