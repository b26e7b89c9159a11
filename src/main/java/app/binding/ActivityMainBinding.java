/*
 * Concrete binding of the main screen. The bottom navigation and the main pager come from the id
 * map as slots 1 and 2 and are handed to the MainNavigationBinding constructor, while the
 * LinearLayout root stays private here. No variables exist, so binding only clears a dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leanondigital.bgainzlifestyle.R;

public class ActivityMainBinding extends MainNavigationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_bottom_navigation, 1);
    sViewsWithIds.put(R.id.main_view_pager, 2);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    // 3 covers the root and the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast inside the super call's arguments, since the superclass stores those
    // views before this constructor's body runs.
    super(bindingComponent, root, 0
      , (BottomNavigationView) bindings[1]
      , (ViewPager2) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every view is stored, so the requested rebind sees a fully built binding.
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
