/*
 * Binds a progress button: a FrameLayout root with a compact view, an icon, a label and a
 * ProgressBar, driven by three flags held in the ProgressButtonViewBinding base. Each setter
 * stores its flag, sets its own dirty bit, notifies observers and schedules a rebind.
 * executeBindings then applies the enabled, highlighted and loading states to the root, the label
 * and the progress bar in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class CustomProgressButtonBinding extends ProgressButtonViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes start at 2 because slot 1 is the progress bar. It has no id in this map, so
    // mapBindings finds it through its binding tag.
    sViewsWithIds.put(R.id.progress_button_compact_v, 2);
    sViewsWithIds.put(R.id.progress_button_icon_iv, 3);
    sViewsWithIds.put(R.id.progress_button_label_tv, 4);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  /**
   * Only executeBindings in this class shows or hides this view, which is why it stays private
   * here.
   */
  private final ProgressBar progressBar;

  public CustomProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CustomProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[2]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit above the three setter bits (0x1 enabled, 0x2 loading, 0x4 highlighted),
        // so a full invalidation falls inside the 0xf mask that executeBindings tests.
        mDirtyFlags = 0x8L;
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
  public void setIsEnabled(boolean value) {
    // The value is stored before the dirty bit is set, so the rebind that follows reads the new
    // value.
    this.mIsEnabled = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean value) {
    this.mIsLoading = value;
    synchronized(this) {
        // Bit 0x2 marks a loading change. For example, setIsLoading(true) leaves 0x2 dirty, and
        // the next executeBindings sets the label INVISIBLE and the progress bar VISIBLE.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(boolean value) {
    this.mHighlighted = value;
    synchronized(this) {
        // Bit 0x4 marks a highlight change, which executeBindings applies as the root's selected
        // state.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset in one locked step, so a setter that runs after this sets
        // a fresh bit and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isEnabled = this.mIsEnabled;
    boolean isLoading = this.mIsLoading;
    boolean highlighted = this.mHighlighted;
    // Any of the four bits triggers all four view updates together. There is no branch per bit, so
    // a change to one flag also re-applies the other two.
    if ((dirtyFlags & 0xfL) != 0) {
      this.rootLayout.setEnabled(isEnabled);
      this.rootLayout.setSelected(highlighted);
      // INVISIBLE keeps the label's layout space while loading. When the button is idle, the
      // progress bar is set to GONE and takes no space.
      this.label.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
      this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
  }
}
