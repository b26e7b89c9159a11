/*
 * Binds the leave-live-event dialog: a root LinearLayout that holds the header and footer includes
 * and a description TextView found by id. mapBindings fills four slots (0 root, 1 header binding,
 * 2 footer binding, 3 description), and the private constructor casts them into fields. Both
 * includes are registered as contained bindings, so invalidation, the pending check and each bind
 * pass reach them, header first and then footer. The binding has no variables, so its own pass
 * only clears its flag.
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
 * Binds dialog_leave_live_event (leaving a live event): header, description and the dialog
 * buttons.
 */
public class DialogLeaveLiveEventBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The three arrays pair each include's name, slot and layout resource by position, so the
    // header lands in slot 1 and the footer in slot 2, and the constructor's casts depend on that
    // order.
    sIncludes.setIncludes(0,
            new String[] {"custom_dialog_header", "custom_dialog_footer"},
            new int[] {1, 2},
            new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
    sViewsWithIds = new SparseIntArray();
    // The description is found by its id and stored in slot 3.
    sViewsWithIds.put(R.id.description_tv, 3);
  }
  public final DialogHeaderBinding header;
  public final TextView description;
  public final ButtonBinding buttons;
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public DialogLeaveLiveEventBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogLeaveLiveEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, which matches setVariable and onFieldChange having
    // nothing to track.
    super(bindingComponent, root, 0);
    this.header = (DialogHeaderBinding) bindings[1];
    this.description = (TextView) bindings[3];
    this.buttons = (ButtonBinding) bindings[2];
    // The contained bindings send their rebind requests through this binding, which runs them in
    // executeBindings.
    setContainedBinding(this.header);
    setContainedBinding(this.buttons);
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings used the root's binding tag to find it; the tag is cleared now that the view is
    // held in a field.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view for later lookup through DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    header.invalidateAll();
    buttons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the header before the footer and returns at the first one that has pending work.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (buttons.hasPendingBindings()) {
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
        // The flag is cleared before the includes run, so a new invalidation during the pass is
        // kept for the next one.
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(buttons);
  }
}
