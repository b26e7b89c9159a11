/*
 * Binds the follow-schedule dialog: a root LinearLayout that holds the included
 * custom_dialog_footer and a message TextView found by id. The public constructor has mapBindings
 * walk the view tree into a three-slot array (0 root, 1 footer binding, 2 message), and the
 * private one casts those slots into fields. The binding has no variables of its own, so each bind
 * pass only clears its dirty flag and runs the footer's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Binds dialog_follow_schedule: the message telling the user to follow the plan's schedule and
 * the footer's buttons.
 */
public class DialogFollowScheduleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly in the root at slot 0, and the footer's binding goes to slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"custom_dialog_footer"}, new int[] {1}, new int[] {R.layout.custom_dialog_footer});
        sViewsWithIds = new SparseIntArray();
        // message_tv carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 2.
        sViewsWithIds.put(R.id.message_tv, 2);
    }
    public final ButtonBinding buttons;
    public final TextView messageText;
    private final LinearLayout mRootLayout;
    /**
     * Every bit is set at the start, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogFollowScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFollowScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.buttons = (ButtonBinding) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.mRootLayout = (LinearLayout) bindings[0];
        // mapBindings found the root by its binding tag; clearing the tag leaves the view's tag
        // free once the binding holds the view.
        this.mRootLayout.setTag(null);
        // Links the footer to this binding, so the footer's rebind requests go through this one,
        // which then runs them from executeBindings.
        setContainedBinding(this.buttons);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The invalidation cascades to the footer, so both are rebound in the same scheduled pass.
        this.buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding's own flag is set; otherwise the footer decides, so
            // pending work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.buttons.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the footer runs, so an invalidateAll that arrives during
            // the pass survives for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.buttons);
    }
}
