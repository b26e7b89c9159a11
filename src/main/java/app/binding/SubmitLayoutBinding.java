/*
 * Binds a scrollable submit layout, a NestedScrollView root with an image area, title and subtitle
 * texts and a progress button, all passed to ProgressButtonBinding from five mapped slots. It has
 * no variables or expressions, so mDirtyFlags only marks a pending rebind between invalidateAll
 * and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class SubmitLayoutBinding extends ProgressButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from the superclass argument order: the constructor passes slots 1, 4, 3
    // and 2, so the button comes before the subtitle and the title.
    sViewsWithIds.put(R.id.image_ll, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.subtitle_tv, 3);
    sViewsWithIds.put(R.id.submit_cpb, 4);
  }
  private long mDirtyFlags = -1L;
  private final NestedScrollView rootLayout;

  public SubmitLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 is the array length, one more than the highest slot, 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SubmitLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[1]
      , (CustomProgressButton) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
    );
    this.rootLayout = (NestedScrollView) bindings[0];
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
    // No variable ids exist here; each is rejected.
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
