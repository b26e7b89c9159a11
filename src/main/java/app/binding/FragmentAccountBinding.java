/*
 * Concrete binding for the Account screen, extending AccountBinding. It passes the toolbar and six
 * settings items to the parent and binds one variable, loading, to the visibility of a progress
 * bar. setLoading, or setVariable with id 13, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings then shows the bar while loading and removes it from
 * layout otherwise.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.profile.ui.customs.CustomSettingsItem;

public class FragmentAccountBinding extends AccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because slot 1 is the progress bar, which has no id and is found through
    // its binding tag instead.
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.email_item, 3);
    sViewsWithIds.put(R.id.first_name_item, 4);
    sViewsWithIds.put(R.id.last_name_item, 5);
    sViewsWithIds.put(R.id.password_item, 6);
    sViewsWithIds.put(R.id.unit_item, 7);
    sViewsWithIds.put(R.id.delete_item, 8);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final ProgressBar boundView1;

  public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order: toolbar, then delete, email, first name,
    // last name, password and unit, so delete (slot 8) comes before email (slot 3).
    super(bindingComponent, root, 0
      , (CustomToolbarContainer) bindings[2]
      , (CustomSettingsItem) bindings[8]
      , (CustomSettingsItem) bindings[3]
      , (CustomSettingsItem) bindings[4]
      , (CustomSettingsItem) bindings[5]
      , (CustomSettingsItem) bindings[6]
      , (CustomSettingsItem) bindings[7]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundView1 = (ProgressBar) bindings[1];
    // The tag is cleared once the view is mapped; the bar stays reachable through boundView1.
    this.boundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  /**
   * Id 13 is the only variable accepted. The value is cast to Boolean and unboxed, so it must be a
   * non-null Boolean; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (13 == variableId) {
        setLoading((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
        // The OR keeps a pending full-refresh bit 0x2 while adding the loading bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean loading = this.mLoading;
    int visibility = 0;

    // Either bit triggers the update. Example: setLoading(true) on a bound screen leaves flags at
    // 0x1, and 0x1 & 0x3 is nonzero, so the bar becomes VISIBLE; setLoading(false) gives GONE,
    // which also frees the bar's layout space.
    if ((dirtyFlags & 0x3L) != 0) {
      visibility = ((loading) ? (View.VISIBLE) : (View.GONE));
      this.boundView1.setVisibility(visibility);
    }
  }
}
