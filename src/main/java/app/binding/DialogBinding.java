/*
 * Binds a dialog made of an included header and footer plus a description text, with no variables
 * of its own. mapBindings fills a four-slot array in which slots 1 and 2 hold the child bindings
 * created from sIncludes and slot 3 holds the description. Invalidation, pending checks and
 * execution are all forwarded to both children. Changes reported by the children set bits in
 * mDirtyFlags: 0x1 for the footer and 0x2 for the header, with 0x4 marking a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DialogBinding extends HeaderFooterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Attaches both includes under the root in slot 0; their bindings land in slots 1 and 2 in the
    // same order as the layout names.
    sIncludes.setIncludes(0,
            new String[] {"custom_dialog_header", "custom_dialog_footer"},
            new int[] {1, 2},
            new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description_tv, 3);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public DialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields, 0 for the footer and 1 for the header, which are the ids
    // onFieldChange switches on.
    super(bindingComponent, root, 2
      , (ButtonBinding) bindings[2]
      , (DialogHeaderBinding) bindings[1]
      , (TextView) bindings[3]
    );
    setContainedBinding(this.dialogFooter);
    setContainedBinding(this.dialogHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // A pending child makes the dialog pending, so callers that only flush pending bindings still
    // reach the header and footer.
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
  protected void executeBindings() {
    // The bits are cleared unread since no view here depends on them; the real work is flushing
    // the header and then the footer.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(dialogHeader);
    executeBindingsOn(dialogFooter);
  }
}
