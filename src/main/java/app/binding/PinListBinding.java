/*
 * Binds a pin list layout, a RelativeLayout root with a recycler view and an add-pin text, and
 * hides the whole root while the empty flag is set. setEmpty stores the flag and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings turns either bit into the root's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public class PinListBinding extends EmptyListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.add_pin_tv, 2);
  }
  private long mDirtyFlags = -1L;
  /**
   * Kept here because executeBindings changes its visibility; the superclass receives only slots 1
   * and 2.
   */
  private final RelativeLayout rootLayout;

  public PinListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PinListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (RecyclerView) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Variable id 13 goes to setEmpty here; a null Boolean throws when unboxed.
    if (13 == variableId) {
      setEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEmpty(boolean value) {
    this.mEmpty = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    boolean mEmpty = this.mEmpty;
    int rootVisibility = 0;

    // For example, setEmpty(true) sets 0x1, which matches the 0x3 mask and makes the root GONE;
    // the constructor's 0x2 with mEmpty false leaves it VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        if (mEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // The reverse of a loading flag: true hides the root, taking the list and the add-pin text
      // with it.
      rootVisibility = ((mEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {

      this.rootLayout.setVisibility(rootVisibility);
    }
  }
}
