/*
 * Binds the sign-up chooser layout, which has no variables. The public constructor maps the seven
 * views under root, and the private one stores them, clears their tags and schedules one pass. The
 * dirty-flag word, guarded by this object's lock, is what hasPendingBindings reports and what
 * executeBindings clears; that pass sets nothing on the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * The sign-up chooser: a toolbar, title and text, the Google and e-mail sign-up buttons and the
 * sign-in link.
 */
public class FragmentSignUpChooserBinding extends ViewDataBinding {

  /**
   * No includes and no id table, so mapBindings finds all seven views through the binding tags the
   * layout gives them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  public final CustomToolbarContainer toolbarContainer;
  public final TextView titleView;
  public final TextView descriptionView;
  public final CustomProgressButton googleButton;
  public final CustomProgressButton emailButton;
  public final TextView signInView;
  /**
   * Starts with all bits set, so a pass shows as pending before the first bind; the constructor's
   * invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public FragmentSignUpChooserBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at index 0 plus the six child views at indexes 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // Each view's binding tag is cleared once the view is held, and setRootTag below then tags
    // root with this binding.
    this.rootLayout.setTag(null);
    this.toolbarContainer = (CustomToolbarContainer) bindings[1];
    this.toolbarContainer.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.descriptionView = (TextView) bindings[3];
    this.descriptionView.setTag(null);
    this.googleButton = (CustomProgressButton) bindings[4];
    this.googleButton.setTag(null);
    this.emailButton = (CustomProgressButton) bindings[5];
    this.emailButton.setTag(null);
    this.signInView = (TextView) bindings[6];
    this.signInView.setTag(null);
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
    // Rejects every variable id, since the layout declares none.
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
