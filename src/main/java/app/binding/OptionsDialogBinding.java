/*
 * Binds a dialog layout that includes two nested layouts, a header and a footer, alongside its own
 * text, switch and radio-group views. The constructor registers both nested bindings as contained,
 * and their changes arrive at onFieldChange as local field 0 or 1, which set dirty bit 0x1 or 0x2.
 * invalidateAll sets bit 0x4 and also invalidates both nested bindings. executeBindings clears its
 * own flags and then runs both nested bindings, and hasPendingBindings reports true if its own
 * flags or either nested binding are still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class OptionsDialogBinding extends OptionsDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // The include table is sized for all 7 slots; the call on index 0 declares that both
        // includes sit inside the root and fill slots 1 and 2 from the named layouts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"custom_dialog_header", "custom_dialog_footer"}, new int[]{1, 2}, new int[]{R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
        VIEW_ID_MAP = new SparseIntArray();
        // The dialog's own views start at slot 3, after the root and the two includes.
        VIEW_ID_MAP.put(R.id.video_sound_tv, 3);
        VIEW_ID_MAP.put(R.id.video_sound_switch, 4);
        VIEW_ID_MAP.put(R.id.options_title_tv, 5);
        VIEW_ID_MAP.put(R.id.option_rg, 6);
    }

    {
        dirtyFlags = -1L;
    }

    public OptionsDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, OptionsDialogBinding.INCLUDES, OptionsDialogBinding.VIEW_ID_MAP));
    }

    private OptionsDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The third argument 2 tells the superclass to track two local fields, which are the two
        // nested bindings dispatched in onFieldChange.
        super(bindingComponent, root, 2, (ButtonBinding) bindings[2], (DialogHeaderBinding) bindings[1], (RadioGroup) bindings[6], (TextView) bindings[5], (SwitchCompat) bindings[4], (TextView) bindings[3]);
        // Each nested binding is registered with this binding as its container.
        this.setContainedBinding(this.buttonBinding);
        this.setContainedBinding(this.textBinding);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeHeader(final ButtonBinding buttonBinding, final int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooter(final TextBinding2 textBinding, final int fieldId) {
        // Uses bit 0x2, separate from the header's 0x1, so the two sources can be told apart in
        // dirtyFlags.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is distinct from the two nested-change bits 0x1 and 0x2.
            this.dirtyFlags = 4L;
        }
        // The nested bindings are invalidated as well; without this, a full invalidation would
        // leave their views unchanged.
        this.textBinding.invalidateAll();
        this.buttonBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 goes to the header handler and 1 to the footer handler; any other id
        // returns false.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeHeader((ButtonBinding) object, fieldId);
            case 1:
                return this.onChangeFooter((TextBinding2) object, fieldId);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first, then each nested binding runs its own pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.textBinding);
        ViewDataBinding.executeBindingsOn(this.buttonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A nested binding can still be dirty after this one is clean, so both are checked before
        // returning false.
        if (this.textBinding.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the dialog declares no variables.
        return false;
    }
}
