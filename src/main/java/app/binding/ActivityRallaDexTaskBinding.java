/*
 * Binds a task screen with a header image, a toolbar, scroll content and a loading panel, and
 * switches between the loading panel and the scroll view from one nullable Boolean. setExpanded
 * stores the value in the base field and marks bit 0x1. executeBindings unboxes it and applies
 * opposite visibilities to the two views. The loading panel is reached both through the base class
 * and through a private field holding the same view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class ActivityRallaDexTaskBinding extends ToolbarScrollBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.task_image_iv, 1);
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.task_header_ll, 3);
    sViewsWithIds.put(R.id.task_sv, 4);
    sViewsWithIds.put(R.id.task_footer_ll, 5);
    sViewsWithIds.put(R.id.task_container_fl, 6);
    sViewsWithIds.put(R.id.task_loading_ll, 7);
    sViewsWithIds.put(R.id.task_title_tv, 8);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final LinearLayout loadingLayout;

  public ActivityRallaDexTaskBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: only the root (slot 0) is found by tag; slots 1 to 8 are found by id and passed
    // to the base constructor in order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRallaDexTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (CustomToolbarContainer) bindings[2]
      , (LinearLayout) bindings[3]
      , (NestedScrollView) bindings[4]
      , (LinearLayout) bindings[5]
      , (FrameLayout) bindings[6]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[8]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This is the same view object as the slot 7 argument passed to the base constructor.
    this.loadingLayout = (LinearLayout) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 guarantees a first pass that applies the current value, including a null one.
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
  public void setExpanded(Boolean value) {
    // The Boolean is stored as given, null included; unboxing is deferred to executeBindings.
    this.expanded = value;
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
    // safeUnbox turns a null Boolean into false, so setExpanded(null) hides the loading panel and
    // shows the scroll view instead of failing.
    boolean value = safeUnbox(this.expanded);
    // Example: setExpanded(true) sets bit 0x1, and 0x1 & 0x3 is non-zero, so the loading panel
    // becomes VISIBLE and the scroll view GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loadingLayout.setVisibility(value ? View.VISIBLE : View.GONE);
      this.scrollView.setVisibility(value ? View.GONE : View.VISIBLE);
    }
  }
}
