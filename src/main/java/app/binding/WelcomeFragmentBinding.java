/*
 * Data-binding class for a welcome screen. It maps seven views found by id plus the root, passes
 * the seven to the ScrollToolbarBinding base, and keeps only the root as its own field. It
 * declares no variables, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class WelcomeFragmentBinding extends ScrollToolbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 7; slot 0 is the root, hence 8 slots below.
    sViewsWithIds.put(R.id.custom_toolbar_container, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.background_iv, 3);
    sViewsWithIds.put(R.id.logo_iv, 4);
    sViewsWithIds.put(R.id.no_photo_title_tv, 5);
    sViewsWithIds.put(R.id.no_photo_description_tv, 6);
    sViewsWithIds.put(R.id.add_photo_cpb, 7);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public WelcomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WelcomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the order of the base constructor's parameters, not in slot order:
    // 3, 1, 6, 4, 2, 7, 5. Each cast fixes the widget type the layout must use at that slot.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (CustomToolbarContainer) bindings[1]
      , (TextView) bindings[6]
      , (ImageView) bindings[4]
      , (NestedScrollView) bindings[2]
      , (CustomProgressButton) bindings[7]
      , (TextView) bindings[5]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the seven views were found by id, and their tags are left
    // alone.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view takes bound values, so the pass only marks the binding as up to date.
        mDirtyFlags = 0;
    }
  }
}
