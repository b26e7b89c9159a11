/*
 * Binds the tailor-made-plan dialog: a FrameLayout root holding a CustomLoader and a content
 * LinearLayout with the header and footer includes, the description and the e-mail input.
 * setActive stores mActive, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the bits under the lock. When either bit is set, it
 * shows the e-mail input only while mActive is true, then runs the footer and header bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.loader.CustomLoader;

public class DialogTailorMadeBinding2 extends DialogTailorMadeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The includes sit inside the content layout at slot 2, so the header binding goes to slot 3
    // and the footer binding to slot 4.
    sIncludes.setIncludes(2,
            new String[] {"custom_dialog_header", "custom_dialog_footer"},
            new int[] {3, 4},
            new int[] {R.layout.custom_dialog_header, R.layout.custom_dialog_footer});
    sViewsWithIds = new SparseIntArray();
    // description_tv and email_et are found by id into slots 5 and 6, which gives seven slots in
    // all.
    sViewsWithIds.put(R.id.description_tv, 5);
    sViewsWithIds.put(R.id.email_et, 6);
  }
  /**
   * Bit 0x1 marks a change to mActive and bit 0x2 a full invalidation; -1 covers both until the
   * constructor sets 0x2.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final CustomLoader loader;
  private final LinearLayout contentLayout;

  public DialogTailorMadeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogTailorMadeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the slots in DialogTailorMadeBinding's parameter order (description, e-mail input,
    // footer, header) and casts each to that parameter's type.
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (EditText) bindings[6]
      , (ButtonBinding) bindings[4]
      , (DialogHeaderBinding) bindings[3]
    );
    // Links the footer and header so that their rebind requests go through this binding.
    setContainedBinding(this.footer);
    setContainedBinding(this.header);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The loader has no id entry; mapBindings placed it in slot 1 from its binding tag, which is
    // cleared here like the others.
    this.loader = (CustomLoader) bindings[1];
    this.loader.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops a pending 0x1 bit, but the pass tests both bits, so mActive is still
        // reapplied.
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
    // Only stored here; the next pass reads it, so the last value set before that pass is the one
    // shown.
    this.mActive = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a setActive made during this
    // pass sets its bit again and gets a pass of its own.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean value = this.mActive;
    // For example, after construction the flags are 0x2 and mActive is false, so email_et starts
    // GONE; setActive(true) sets 0x1, and the next pass makes it VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      // Active: the user types another address (TailorMadeDialog's option 2), so the input shows.
      this.emailInput.setVisibility(value ? View.VISIBLE : View.GONE);
    }
    // The includes are bound after the input's visibility, footer first and then header.
    executeBindingsOn(footer);
    executeBindingsOn(header);
  }
}
