/*
 * Exposes the form's views as public final fields that are filled once in the constructor from the
 * slots produced by mapBindings. With no id map, slots 1 to 5 come from tags that mapBindings
 * reads, so each child's tag is cleared after it is stored. The binding holds no variables.
 * invalidateAll only sets one dirty bit and requests a rebind, and executeBindings resets it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import us.obvetra.app.core.ui.customs.CustomProgressButton;

/**
 * The forgotten-password form: title, text, the e-mail field and the submit button.
 */
public class FragmentForgotPasswordBinding extends ViewDataBinding {

  /**
   * Neither includes nor an id map are used, so every child slot has to be found through view
   * tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  public final TextView titleView;
  public final TextView descriptionView;
  public final TextInputLayout emailLayout;
  public final TextInputEditText emailInput;
  public final CustomProgressButton submitButton;
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and the five form views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each child is stored, then its tag is cleared. A slot that mapBindings leaves empty would
    // make the setTag call throw NullPointerException.
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.descriptionView = (TextView) bindings[2];
    this.descriptionView.setTag(null);
    this.emailLayout = (TextInputLayout) bindings[3];
    this.emailLayout.setTag(null);
    this.emailInput = (TextInputEditText) bindings[4];
    this.emailInput.setTag(null);
    this.submitButton = (CustomProgressButton) bindings[5];
    this.submitButton.setTag(null);
    setRootTag(root);
    // Runs after all six views are stored and tagged, so the first rebind has the complete form.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass binds nothing and only resets the flag set by invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
