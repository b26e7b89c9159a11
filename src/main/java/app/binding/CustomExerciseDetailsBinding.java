/*
 * Binds the exercise details layout, whose root is a NestedScrollView. The constructor passes
 * thirteen views to the GuideDetailBinding base, among them a ChipGroup, header and side panels,
 * several texts, a divider and a CustomGuideView. This class keeps no view fields of its own,
 * because the base holds them all. It has no variables, so rebinding only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.dialogs.exerciseDetails.CustomGuideView;

public class CustomExerciseDetailsBinding extends GuideDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes in the bindings array, not layout order. Index 0 is kept for
    // the root scroll view, which is why the map starts at 1.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.description_tv, 3);
    sViewsWithIds.put(R.id.tag_group, 4);
    sViewsWithIds.put(R.id.title_tv, 5);
    sViewsWithIds.put(R.id.subtitle_tv, 6);
    sViewsWithIds.put(R.id.right_panel, 7);
    sViewsWithIds.put(R.id.caption_tv, 8);
    sViewsWithIds.put(R.id.left_panel, 9);
    sViewsWithIds.put(R.id.footer_tv, 10);
    sViewsWithIds.put(R.id.guide_view, 11);
    sViewsWithIds.put(R.id.divider, 12);
  }
  private long mDirtyFlags = -1L;

  public CustomExerciseDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at index 0 plus the twelve ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CustomExerciseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes its arguments in a different order from the slots, so each cast
    // names its slot by index. For example, the fourth argument is bindings[5] (title_tv) and the
    // eighth is bindings[11], cast to CustomGuideView. Reordering either list means keeping the
    // other in step.
    super(bindingComponent, root, 0
      , (ChipGroup) bindings[4]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (NestedScrollView) bindings[0]
      , (CustomGuideView) bindings[11]
      , (View) bindings[12]
      , (TextView) bindings[10]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[8]
    );
    ((NestedScrollView) bindings[0]).setTag(null);
    // The root scroll view's tag was cleared on the line above, and this call stores the binding
    // on it.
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
    // No variables exist for this layout, so any id is refused.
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
