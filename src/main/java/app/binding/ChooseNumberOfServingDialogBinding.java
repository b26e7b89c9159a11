/*
 * Maps a servings dialog: the root LinearLayout, a header include, a footer include with the
 * buttons, and an EditText in slot 3. The three mapped parts are passed to the superclass, whose
 * header and buttons are then registered as children. Invalidation, pending-work checks and
 * execution all reach both children after this binding's own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ChooseNumberOfServingDialogBinding extends NumberOfServingsDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root at index 0 with the header include in slot 1 and the footer include in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
            new String[] {"custom_dialog_header", "custom_dialog_footer"},
            new int[] {1, 2},
            new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
    sViewsWithIds = new SparseIntArray();
    // servings_et is mapped by id to slot 3 and passed to the superclass as an EditText.
    sViewsWithIds.put(R.id.servings_et, 3);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public ChooseNumberOfServingDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChooseNumberOfServingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The footer (slot 2) comes before the header (slot 1), and the input field is passed last.
    super(bindingComponent, root, 0
      , (ButtonBinding) bindings[2]
      , (DialogHeaderBinding) bindings[1]
      , (EditText) bindings[3]
    );
    // The superclass has already stored both includes, so these inherited fields are set before
    // registration.
    setContainedBinding(this.header);
    setContainedBinding(this.buttons);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The children are invalidated before the rebind request, so they are refreshed in the same
    // pass.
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
    // Pending work in either include keeps this true after the parent flag has been cleared.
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
    // No variables are declared, so setVariable refuses every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The header runs before the buttons, both after this binding has reset its own flag.
    executeBindingsOn(header);
    executeBindingsOn(buttons);
  }
}
