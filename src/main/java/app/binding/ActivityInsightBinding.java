/*
 * Gives the insight screen typed references to its toolbar, gallery pager, title, description and
 * loading indicator, with nothing to bind. setVariable refuses every id, and executeBindings only
 * clears the dirty bit. The static id map assigns slots 1 to 5 in the array that mapBindings
 * fills, and the private constructor casts each slot into its field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Binds activity_insight: toolbar, the gallery pager, title, description and the loading
 * indicator.
 */
public class ActivityInsightBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Values are array slots. They must stay unique, stay under the count of 6 and match the
   * constructor's casts; for example, view_pager in slot 2 must be a ViewPager2, or the cast
   * throws ClassCastException.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_container, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.description_tv, 4);
    sViewsWithIds.put(R.id.loading_pb, 5);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final CustomToolbarContainer toolbar;
  public final ViewPager2 gallery;
  public final TextView title;
  public final TextView description;
  public final ProgressBar loading;

  public ActivityInsightBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the root in slot 0 plus the five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityInsightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // Only the root, found by its layout tag, has a tag to clear.
    this.rootLayout.setTag(null);
    this.toolbar = (CustomToolbarContainer) bindings[1];
    this.gallery = (ViewPager2) bindings[2];
    this.title = (TextView) bindings[3];
    this.description = (TextView) bindings[4];
    this.loading = (ProgressBar) bindings[5];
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the bit again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
