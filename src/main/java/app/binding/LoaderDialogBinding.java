/*
 * Binds a dialog form that swaps its content for a loader while loading. The root FrameLayout
 * holds the loader in slot 1 and a content LinearLayout in slot 2, which carries the included
 * header and footer, and an EditText sits in slot 5. mDirtyFlags, locked on this, gets 0x1 from
 * footer changes, 0x2 from header changes, 0x4 from setLoading and 0x8 from invalidateAll.
 * executeBindings consumes the bits, sets both visibilities, then flushes the header and footer
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

public class LoaderDialogBinding extends LoaderFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes hang under slot 2, the content layout, so the header and footer are hidden
    // along with the form while loading.
    sIncludes.setIncludes(2,
            new String[] {"custom_dialog_header", "custom_dialog_footer"},
            new int[] {3, 4},
            new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.value_et, 5);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final LinearLayout contentLayout;

  public LoaderDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoaderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is the footer and 1 the header, matching onFieldChange.
    super(bindingComponent, root, 2
      , (ButtonBinding) bindings[4]
      , (DialogHeaderBinding) bindings[3]
      , (CustomLoader) bindings[1]
      , (EditText) bindings[5]
    );
    setContainedBinding(this.dialogFooter);
    setContainedBinding(this.dialogHeader);
    this.loader.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    dialogHeader.invalidateAll();
    dialogFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dialogHeader.hasPendingBindings()) {
        return true;
    }
    if (dialogFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is rejected, so the loading state changes only through direct setLoading calls.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFooterChanged((ButtonBinding) object, fieldId);
      case 1 :
        return onHeaderChanged((DialogHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFooterChanged(ButtonBinding footer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onHeaderChanged(DialogHeaderBinding header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLoading(boolean value) {
    this.mLoading = value;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean mLoading = this.mLoading;
    int loaderVisibility = 0;
    int contentVisibility = 0;

    // 0xc joins the setLoading bit 0x4 and the invalidateAll bit 0x8; a footer or header change
    // alone, such as 0x2, gives 0x2 & 0xc = 0 and leaves both views untouched.
    if ((dirtyFlags & 0xcL) != 0) {

      if ((dirtyFlags & 0xcL) != 0) {
        if (mLoading) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }

      // The loader takes the place of the form content while loading.
      loaderVisibility = ((mLoading) ? (View.VISIBLE) : (View.GONE));
      // The two values are always opposite, so exactly one of loader and content is shown;
      // mLoading true gives the loader VISIBLE and the content GONE.
      contentVisibility = ((mLoading) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0xcL) != 0) {

      this.loader.setVisibility(loaderVisibility);
      this.contentLayout.setVisibility(contentVisibility);
    }
    // The children are flushed on every pass, whether or not the loading bits were set.
    executeBindingsOn(dialogHeader);
    executeBindingsOn(dialogFooter);
  }
}
