/*
 * Binds the forgotten-password screen's root, toolbar container and form container without an id
 * map: mapBindings with a count of 3 fills slots 0 to 2 from the tags the layout puts on those
 * three views. Each tag is cleared once its view is stored. The binding has no variables, so
 * executeBindings only resets the dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * The forgotten-password screen: a toolbar over the container that holds the current form
 * (fragment_forgot_password, then fragment_reset_password).
 */
public class ActivityForgottenPasswordBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view here is found by id; all three come from tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  public final CustomToolbarContainer toolbarContainer;
  public final FrameLayout formContainer;
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public ActivityForgottenPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityForgottenPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarContainer = (CustomToolbarContainer) bindings[1];
    // Cleared like the root's tag, so after construction this view's tag is null and open to other
    // uses.
    this.toolbarContainer.setTag(null);
    this.formContainer = (FrameLayout) bindings[2];
    this.formContainer.setTag(null);
    setRootTag(root);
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
    // No variables exist, so every id is refused.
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
  }
}
