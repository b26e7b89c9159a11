/*
 * Binds a settings row: a LinearLayout root with left and right icons, title and subtitle texts,
 * and a separator view, all handed to the IconTextBinding base. Nothing is bound from data, so
 * callers fill the views themselves and each rebind only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class CustomSettingsItemBinding extends IconTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the row from left icon to separator, while slot 0 is reserved for the
    // root.
    sViewsWithIds.put(R.id.settings_left_icon_iv, 1);
    sViewsWithIds.put(R.id.settings_title_tv, 2);
    sViewsWithIds.put(R.id.settings_subtitle_tv, 3);
    sViewsWithIds.put(R.id.settings_right_icon_iv, 4);
    sViewsWithIds.put(R.id.settings_separator_view, 5);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public CustomSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CustomSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the right icon (slot 4) before the subtitle (slot 3), so these casts do not
    // follow the slot order.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (ImageView) bindings[4]
      , (TextView) bindings[3]
      , (View) bindings[5]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves this binding as the root's only tag.
    this.rootLayout.setTag(null);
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
    // This returns true for any id without storing anything, so callers see success while no view
    // changes.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so the rebind only resets the flags, and hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }
}
