/*
 * Binds a feed layout whose root FrameLayout holds a list RecyclerView and a loading ProgressBar,
 * both exposed as public fields for callers to drive. The views are found through the id map and
 * cast once in the constructor. invalidateAll is called from there as well. No values are bound:
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class FragmentFeedBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 1 and the progress bar slot 2. These indices must match the casts in the
    // constructor.
    sViewsWithIds.put(R.id.list_rv, 1);
    sViewsWithIds.put(R.id.loading_pb, 2);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;

  public FragmentFeedBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root's tag is cleared. The list and progress bar, found by id, are left as they
    // are.
    this.recyclerView = (RecyclerView) bindings[1];
    this.progressBar = (ProgressBar) bindings[2];
    setRootTag(root);
    // Called last, after both public fields are assigned, so the first rebind starts from a fully
    // built binding.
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
        // The pass binds nothing and only resets the flag, so hasPendingBindings returns false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
}
