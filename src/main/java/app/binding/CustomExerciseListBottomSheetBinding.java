/*
 * Binds a bottom sheet that lists exercises. Its LinearLayout root holds a drag handle (a frame, a
 * row and an image), a NestedScrollView whose content holds a RecyclerView of exercises, and an
 * up-next section with a row, a text and a frame. All of these views go to the
 * ScrollableListBinding base. The binding has no variables, so a rebind only clears its flags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public class CustomExerciseListBottomSheetBinding extends ScrollableListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are the handle views, 4 to 6 the scroll area and the list, and 7 to 9 the
    // up-next section; slot 0 is the root.
    sViewsWithIds.put(R.id.handle_fl, 1);
    sViewsWithIds.put(R.id.handle_ll, 2);
    sViewsWithIds.put(R.id.handle_iv, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.scroll_content_ll, 5);
    sViewsWithIds.put(R.id.exercises_rv, 6);
    sViewsWithIds.put(R.id.up_next_ll, 7);
    sViewsWithIds.put(R.id.up_next_tv, 8);
    sViewsWithIds.put(R.id.up_next_fl, 9);
  }
  private long mDirtyFlags = -1L;

  public CustomExerciseListBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CustomExerciseListBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base's parameter order, not the slot order. For example, the first
    // is bindings[7] (the up-next row), and the seventh is bindings[0], the root itself, which the
    // base receives as a LinearLayout.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[7]
      , (RecyclerView) bindings[6]
      , (LinearLayout) bindings[5]
      , (FrameLayout) bindings[1]
      , (LinearLayout) bindings[2]
      , (NestedScrollView) bindings[4]
      , (LinearLayout) bindings[0]
      , (FrameLayout) bindings[9]
      , (TextView) bindings[8]
      , (ImageView) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's tag was cleared just above, and setRootTag now stores this binding on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough here, because no variable or field has its own dirty bit.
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
    // The flags are cleared under the lock, so hasPendingBindings returns false after this runs.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
