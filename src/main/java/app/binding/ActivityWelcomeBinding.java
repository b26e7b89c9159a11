/*
 * Maps a FrameLayout root plus the splash image and the powered-by text, which are found by id.
 * The two child views go to the superclass and the root is kept in a private field. No data is
 * bound, so executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ActivityWelcomeBinding extends WelcomeActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is a slot in the mapBindings array: the splash image lands at index 1 and the
    // text at index 2, with index 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_splash_iv, 1);
    sViewsWithIds.put(R.id.powered_by_tv, 2);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
    // Count 3 covers the root and the two views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag after mapping; the two child views are located by id instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true until
    // that rebind runs.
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
