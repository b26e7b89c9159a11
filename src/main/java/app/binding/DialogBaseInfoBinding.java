/*
 * Binds the base info dialog: a header layout included at slot 1 inside the root, plus a title, an
 * icon and a caption found by id. The views are handed to the IconTextBinding2 constructor, which
 * exposes them. The binding registers the included header binding as its child, and it forwards
 * invalidation, pending checks and execution to that child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DialogBaseInfoBinding extends IconTextBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all; the header named here is included inside the view at slot 0 (the root)
    // and takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
            new String[] {"custom_image_info_dialog_header"},
            new int[] {1},
            new int[] {R.layout.custom_image_info_dialog_header});
    // Ids for the title, icon and caption fill slots 2 to 4, after the included header.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_title_tv, 2);
    sViewsWithIds.put(R.id.info_icon_iv, 3);
    sViewsWithIds.put(R.id.info_caption_tv, 4);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public DialogBaseInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogBaseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the IconTextBinding2 constructor: the header binding, the
    // title text, the icon image, then the caption text.
    super(bindingComponent, root, 0
      , (IconBinding) bindings[1]
      , (TextView) bindings[2]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
    );
    // Registers the included header binding as a child so that its rebinds run through this
    // parent.
    setContainedBinding(this.iconSection);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the child too makes a full refresh redo the header, not just this layout.
    iconSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A change still pending in the header counts as pending for the whole dialog.
    if (iconSection.hasPendingBindings()) {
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Executes the header's bindings after this binding's own flag is cleared.
    executeBindingsOn(iconSection);
  }
}
