/*
 * Binds a workout-mode layout that holds a frame container, a view pager and a loader, and shows
 * the loader while a loading flag is set. setLoading stores the flag in the base field, marks bit
 * 0x1 and asks for a rebind. executeBindings clears the bits and applies the flag to the loader
 * only, leaving the container and pager to their callers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;
import us.obvetra.app.midaZoNew.ui.customs.CustomViewPager;

public class ActivityMidaZoNewBinding extends WorkoutModeNewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout_container, 1);
    sViewsWithIds.put(R.id.workout_mode_vp, 2);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final CustomLoader loader;

  public ActivityMidaZoNewBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 0 and 3 are the tagged root and loader; slots 1 and 2 are found by id and go to the
    // base constructor in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMidaZoNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (CustomViewPager) bindings[2]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loader = (CustomLoader) bindings[3];
    this.loader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the next pass apply the stored flag even if setLoading was never called.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLoading(boolean value) {
    this.mLoading = value;
    // The flag is stored before the bit is set, so the queued pass sees the new value.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean value = this.mLoading;
    // Example: setLoading(false) sets bit 0x1, 0x1 & 0x3 is non-zero, and the loader becomes GONE.
    // No content view is toggled here, so the pager keeps its own visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loader.setVisibility(value ? View.VISIBLE : View.GONE);
    }
  }
}
