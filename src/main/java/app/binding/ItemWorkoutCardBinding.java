/*
 * Binds a workout card item inside a FrameLayout root: the card view, its image, a badge and the
 * title, subtitle and date texts are found by id and handed to WorkoutCardItemBinding. The
 * constructor clears only the root's binding tag, registers the binding on the root and schedules
 * a pass. That pass just resets the dirty bit, since no values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomBadge;

public class ItemWorkoutCardBinding extends WorkoutCardItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 follow this table, with slot 0 the root and 7 slots in all. The base takes
    // subtitle (5) and date (6) before title (4), so each constructor argument follows the base's
    // parameter order, not the slot number.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.workout_card_view, 1);
    sViewsWithIds.put(R.id.workout_card_image_iv, 2);
    sViewsWithIds.put(R.id.badge, 3);
    sViewsWithIds.put(R.id.card_title_tv, 4);
    sViewsWithIds.put(R.id.card_subtitle_tv, 5);
    sViewsWithIds.put(R.id.card_date_tv, 6);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public ItemWorkoutCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemWorkoutCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[1]
      , (ImageView) bindings[2]
      , (CustomBadge) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
    );
    this.rootLayout = (FrameLayout) bindings[0];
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
