/*
 * Binds a dialog layout made of an included header, an included footer and a description text, and
 * coordinates its rebinds with the two child bindings. The constructor maps four slots, registers
 * both children as contained bindings and starts from a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty flags and then
 * forward to the footer and header bindings, so a rebind of the dialog also runs the children's
 * pending updates. A change on either child marks its own dirty bit: 0x1 for local field 0 and 0x2
 * for local field 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class CustomDialogBinding extends BaseDialogBinding {


    /**
     * Sized for four slots; the static block registers the two included layouts under the root at
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray viewIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public CustomDialogBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));

    }

    private CustomDialogBinding(DataBindingComponent component, View view, Object[] args) {

        // A local field count of 2 gives the two observed children the local field ids 0 and 1,
        // which onFieldChange dispatches on.
        super(component, view, 2, (ButtonBinding) args[2], (DialogHeaderBinding) args[1], (TextView) args[3]);

        // Links each child to this binding as its container, before invalidateAll below calls into
        // both children.
        setContainedBinding(headerBinding);

        setContainedBinding(footerBinding);

        rootLayout = (LinearLayout) args[0];

        rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    /**
     * Receives the child's changed variable id as localFieldId; only id 0 marks bit 0x1 and
     * reports the change as handled, and any other id returns false.
     */
    private boolean onHeaderChanged(ButtonBinding slot, int localFieldId) {

        if (localFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x1L;

                return true;

            }

        } else {

            return false;

        }

    }

    private boolean onFooterChanged(TextBinding2 slot, int localFieldId) {

        if (localFieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x2L;

                return true;

            }

        } else {

            return false;

        }

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x4 is the full-invalidation bit, kept apart from the per-child bits 0x1 and 0x2.
            dirtyFlags = 0x4L;

        }

        footerBinding.invalidateAll();

        headerBinding.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        // Even when this binding's own flags are clear, a child with queued changes still makes
        // the dialog pending.
        if (footerBinding.hasPendingBindings()) {

            return true;

        }

        if (headerBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        switch (localFieldId) {

            case 0:

                return onHeaderChanged((ButtonBinding) variable, variableId);

            case 1:

                return onFooterChanged((TextBinding2) variable, variableId);

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            // No view of this layout depends on a variable, so once the flags are cleared the only
            // remaining work is flushing the children.
            dirtyFlags = 0x0L;

        }

        ViewDataBinding.executeBindingsOn(footerBinding);

        ViewDataBinding.executeBindingsOn(headerBinding);

    }

    static {

        // The included header and footer layouts take binding indexes 1 and 2
        includes.setIncludes(0, new String[]{"custom_dialog_header", "custom_dialog_footer"}, new int[]{1, 2}, new int[]{R.layout.custom_dialog_header, R.layout.custom_dialog_footer});

        // Slot 3 is the description text; slots 1 and 2 come from the includes and slot 0 from the
        // root.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.description_tv, 3);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        return false;
    }
}
