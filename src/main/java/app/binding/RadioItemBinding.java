/*
 * Binds a radio list item, a RelativeLayout root holding a RadioButton and a title text, with no
 * variables or expressions. mapBindings fills three slots, and the constructor passes slots 1 and
 * 2 to RadioOptionBinding. mDirtyFlags only marks a pending rebind, which executeBindings clears
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class RadioItemBinding extends RadioOptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The numbers are the array slots the constructor reads: the button from 1 and the title from
    // 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_radio_button_rb, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RadioButton) bindings[1]
      , (TextView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // No variable ids exist for this layout; each is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // After this, hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
