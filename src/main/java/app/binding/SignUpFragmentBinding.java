/*
 * Data-binding class for a form of fourteen views under a LinearLayout root. No ids table is
 * given, so mapBindings finds every view by its binding tag and fills one slot per view. The
 * private constructor casts each slot to its widget type and stores it in a public final field for
 * the fragment to use. It declares no variables, so a binding pass only clears the dirty flag set
 * by invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * The e-mail sign-up form: names, e-mail, password twice, the terms check box, an error line and
 * the submit button.
 */
public class SignUpFragmentBinding extends ViewDataBinding {

  /**
   * Both tables are null: there are no included layouts, and no view is looked up by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  public final CustomToolbarContainer toolbarContainer;
  public final TextInputLayout firstNameLayout;
  public final TextInputEditText firstNameInput;
  public final TextInputLayout lastNameLayout;
  public final TextInputEditText lastNameInput;
  public final TextInputLayout emailLayout;
  public final TextInputEditText emailInput;
  public final TextInputLayout passwordLayout;
  public final TextInputEditText passwordInput;
  public final TextInputLayout confirmLayout;
  public final TextInputEditText confirmInput;
  public final CheckBox termsCheckBox;
  public final TextView errorView;
  public final CustomProgressButton submitButton;
  /**
   * -1 sets every bit, so the binding reports pending work until its first pass; invalidateAll in
   * the constructor then sets just 0x1.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public SignUpFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 15 slots: the root at 0 and the fourteen views at 1 to 14. Each index below must match the
    // tag number of a view in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast fixes the widget type the layout must use; if the layout uses another type at that
    // slot, the cast throws ClassCastException.
    this.rootLayout = (LinearLayout) bindings[0];
    // Each view is cleared of its binding tag once mapBindings has found it, so a tag set later by
    // app code is not mixed up with binding markers.
    this.rootLayout.setTag(null);
    this.toolbarContainer = (CustomToolbarContainer) bindings[1];
    this.toolbarContainer.setTag(null);
    this.firstNameLayout = (TextInputLayout) bindings[2];
    this.firstNameLayout.setTag(null);
    this.firstNameInput = (TextInputEditText) bindings[3];
    this.firstNameInput.setTag(null);
    this.lastNameLayout = (TextInputLayout) bindings[4];
    this.lastNameLayout.setTag(null);
    this.lastNameInput = (TextInputEditText) bindings[5];
    this.lastNameInput.setTag(null);
    this.emailLayout = (TextInputLayout) bindings[6];
    this.emailLayout.setTag(null);
    this.emailInput = (TextInputEditText) bindings[7];
    this.emailInput.setTag(null);
    this.passwordLayout = (TextInputLayout) bindings[8];
    this.passwordLayout.setTag(null);
    this.passwordInput = (TextInputEditText) bindings[9];
    this.passwordInput.setTag(null);
    this.confirmLayout = (TextInputLayout) bindings[10];
    this.confirmLayout.setTag(null);
    this.confirmInput = (TextInputEditText) bindings[11];
    this.confirmInput.setTag(null);
    this.termsCheckBox = (CheckBox) bindings[12];
    this.termsCheckBox.setTag(null);
    this.errorView = (TextView) bindings[13];
    this.errorView.setTag(null);
    this.submitButton = (CustomProgressButton) bindings[14];
    this.submitButton.setTag(null);
    // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return it
    // later.
    setRootTag(root);
    // Sets the dirty flag and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that invalidateAll and executeBindings use. For
        // example, right after the constructor runs the value is 0x1, so this returns true; after
        // a pass it is 0, so it returns false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view takes bound values, so the pass only marks the binding as up to date.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
