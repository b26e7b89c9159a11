/*
 * Data-binding class for a list screen with one boolean variable, loading, that swaps a progress
 * bar and the list. setLoading stores the value, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings runs its view updates when either bit is set
 * and works out both visibilities from the stored flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Binding of fragment_upgrade (the upgrade screen's package list): toolbar, list, empty text and
 * progress bar. Variable loading: while true the progress bar shows in place of the list.
 */
public class SubscriptionDialogBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.custom_toolbar_container, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.message_tv, 3);
    sViewsWithIds.put(R.id.loading_pb, 4);
  }
  /**
   * -1 sets every bit, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final CustomToolbarContainer toolbarContainer;
  public final RecyclerView packageList;
  public final TextView emptyText;
  public final ProgressBar progressBar;
  /**
   * Starts false, so the first pass, which the constructor schedules, shows the list and hides the
   * progress bar.
   */
  private boolean loading;

  public SubscriptionDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SubscriptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarContainer = (CustomToolbarContainer) bindings[1];
    this.packageList = (RecyclerView) bindings[2];
    this.emptyText = (TextView) bindings[3];
    this.progressBar = (ProgressBar) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and stays apart from loading's bit 0x1; executeBindings
        // tests the mask 0x3, so either bit leads to an update.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean getLoading() {
    return loading;
  }

  public void setLoading(boolean value) {
    // The field is written before the dirty bit is set, so the pass that sees the bit reads the
    // new value.
    this.loading = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A setLoading that arrives during the
        // pass sets a fresh bit and triggers its own rebind, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean value = this.loading;
    // For loading true the progress bar is VISIBLE and the list INVISIBLE; for false the progress
    // bar is GONE and the list VISIBLE. INVISIBLE keeps the list's layout space while it is
    // hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
      this.packageList.setVisibility(value ? View.INVISIBLE : View.VISIBLE);
    }
  }
}
