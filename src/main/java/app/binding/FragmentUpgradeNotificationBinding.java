/*
 * Holds the upgrade result page's root, title, description and button, located through an id table
 * rather than through tags. Its binding pass only clears the dirty word, so nothing here writes to
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

/**
 * Binding of fragment_upgrade_notification, the upgrade screen's result page: title, description
 * and the button that leaves the screen. No variables.
 */
public class FragmentUpgradeNotificationBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each resource id maps to its slot in the bindings array: title_tv to 1, description_tv to 2
    // and submit_cpb to 3, with slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.description_tv, 2);
    sViewsWithIds.put(R.id.submit_cpb, 3);
  }
  /**
   * All bits are set until the constructor's invalidateAll resets the word to 0x1. executeBindings
   * clears it to 0, and that is when hasPendingBindings turns false.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  public final TextView titleText;
  public final TextView descriptionText;
  public final CustomProgressButton submitButton;

  public FragmentUpgradeNotificationBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUpgradeNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the three children are found by id, not by tag.
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.descriptionText = (TextView) bindings[2];
    this.submitButton = (CustomProgressButton) bindings[3];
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
    // Returns true for any id and stores nothing.
    return true;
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
