/*
 * Data-binding class built from an array of top-level views instead of a single root. Both views
 * are found by binding tag, one slot each. It declares no variables, so a binding pass only clears
 * the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

/**
 * Binds view_custom_toolbar, a merge layout of two roots: the toolbar (slot 0) and its divider
 * (slot 1).
 */
public class ViewCustomToolbarBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  public final CustomToolbar customToolbar;
  private final View divider;

  public ViewCustomToolbarBinding(DataBindingComponent bindingComponent, View[] root) {
    // This uses the View[] overload of mapBindings: 2 slots, one per top-level view, and no ids
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewCustomToolbarBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The first top-level view becomes the binding's root, so getRoot() returns the toolbar and
    // not the divider.
    super(bindingComponent, root[0], 0);
    this.customToolbar = (CustomToolbar) bindings[0];
    this.customToolbar.setTag(null);
    // The divider is kept private, so callers can reach only the toolbar.
    this.divider = (View) bindings[1];
    this.divider.setTag(null);
    // The View[] form of setRootTag tags each top-level view with this binding.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
