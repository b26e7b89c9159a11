/*
 * Binds the single-workout screen, which has a toolbar, a level-filter list, a workouts list and a
 * progress bar. setLoading records the flag, marks bit 0x1 and asks for a rebind. executeBindings
 * reads and clears the bits, then shows the progress bar and hides the workouts list while
 * loading, or does the reverse. The filter list is not touched by the binding and keeps whatever
 * visibility the layout gives it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class ActivitySingleWorkoutBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_container, 1);
    sViewsWithIds.put(R.id.level_filters_rv, 2);
    sViewsWithIds.put(R.id.workouts_rv, 3);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  public final CustomToolbarContainer toolbar;
  public final RecyclerView levelFilters;
  public final RecyclerView workouts;
  private final ProgressBar progressBar;
  private boolean mLoading;

  public ActivitySingleWorkoutBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root and the progress bar by tag (0 and 4), and the toolbar and the two
    // lists by id (1 to 3).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySingleWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (CustomToolbarContainer) bindings[1];
    this.levelFilters = (RecyclerView) bindings[2];
    this.workouts = (RecyclerView) bindings[3];
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the first pass apply the loading flag, which starts false as a boolean
        // field default.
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

  public void setLoading(boolean value) {
    // The flag is written before the bit is set, so the queued pass reads the new value.
    this.mLoading = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting happen under one lock, so a setLoading call during the pass re-arms
    // bit 0x1 for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean value = this.mLoading;
    // Example: right after construction only bit 0x2 is set and mLoading is false, so the progress
    // bar is GONE and the workouts list VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
      this.workouts.setVisibility(value ? View.GONE : View.VISIBLE);
    }
  }
}
