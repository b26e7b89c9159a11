/*
 * Binds a settings screen with a toolbar container, a back image, two settings items and a
 * progress button. SettingsButtonBinding holds all five views as fields. The id map assigns each
 * view a slot, and the constructor hands the slots to that parent positionally before tagging the
 * root and calling invalidateAll. No variables are bound, so the only state is one dirty bit, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.profile.ui.customs.CustomSettingsItem;

public class FragmentFitnessAccountBinding extends SettingsButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the root at 0: toolbar 1, back image 2, linked-account item 3, sync item 4,
    // progress button 5.
    sViewsWithIds.put(R.id.custom_toolbar_container, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.linked_account_item, 3);
    sViewsWithIds.put(R.id.sync_item, 4);
    sViewsWithIds.put(R.id.register_cpb, 5);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public FragmentFitnessAccountBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFitnessAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's parameter order, not slot order: linked item (3), button (5), toolbar
    // (1), back image (2), sync item (4). A cast that does not match the view found under that id
    // throws ClassCastException.
    super(bindingComponent, root, 0
      , (CustomSettingsItem) bindings[3]
      , (CustomProgressButton) bindings[5]
      , (CustomToolbarContainer) bindings[1]
      , (ImageView) bindings[2]
      , (CustomSettingsItem) bindings[4]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invoked once the parent holds all five views and the root is tagged.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view takes a value, so clearing the bit completes the pass.
        mDirtyFlags = 0;
    }
  }
}
