/*
 * Binds the option picker edit dialog through LoaderBinding. The content column at slot 1 holds
 * the included header and footer and the options list, and a separate loader sits at slot 5.
 * setActive writes the inherited mLoading flag and requests a rebind, and executeBindings then
 * shows either the loader or the content. Refresh calls also cascade to the header and footer
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

public class DialogEditOptionPickerBinding extends LoaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes live inside slot 1, the content column, so they are hidden together with it
    // while loading.
    sIncludes.setIncludes(1,
            new String[] {"custom_dialog_header", "custom_dialog_footer"},
            new int[] {2, 3},
            new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.options_ll, 4);
    // Both the options list and the loader are found by id, so neither tag needs clearing.
    sViewsWithIds.put(R.id.option_picker_loader, 5);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final LinearLayout contentLayout;

  public DialogEditOptionPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogEditOptionPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match LoaderBinding: options list (slot 4), footer (slot 3), header
    // (slot 2), then loader (slot 5).
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (ButtonBinding) bindings[3]
      , (DialogHeaderBinding) bindings[2]
      , (CustomLoader) bindings[5]
    );
    setContainedBinding(this.footer);
    setContainedBinding(this.header);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The content column is held only here, because the parent constructor does not take it.
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x2 marks a full refresh, and it overwrites any pending 0x1 bit.
        mDirtyFlags = 0x2L;
    }
    footer.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    if (header.hasPendingBindings()) {
        return true;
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
  public void setActive(boolean value) {
    // The state is kept in mLoading, which executeBindings reads in place of a separate active
    // field.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean value = this.mLoading;
    // For example, invalidateAll leaves flags at 0x2 and setActive(true) ORs in 0x1; either way
    // the result masked with 0x3 is nonzero, and a true mLoading shows the loader and hides the
    // content.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loader.setVisibility(value ? View.VISIBLE : View.GONE);
      this.contentLayout.setVisibility(value ? View.GONE : View.VISIBLE);
    }
    // The footer and header bindings are executed whether or not the visibility changed.
    executeBindingsOn(footer);
    executeBindingsOn(header);
  }
}
