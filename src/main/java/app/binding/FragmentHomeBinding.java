/*
 * Binds a home screen with title and subtitle texts, a card container, a progress bar and three
 * buttons, each exposed as a public field. The id map gives each view a fixed slot, and the
 * constructor casts the slots into those fields. It then clears the root's tag, attaches the
 * binding and calls invalidateAll. No values are bound, so the dirty bit only records that a pass
 * is pending until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class FragmentHomeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots after the root at 0: title 1, subtitle 2, card container 3, progress bar 4, then the
    // live-events, meal-search and single-workouts buttons at 5, 6 and 7.
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.subtitle_tv, 2);
    sViewsWithIds.put(R.id.card_ll, 3);
    sViewsWithIds.put(R.id.loading_pb, 4);
    sViewsWithIds.put(R.id.live_events_btn, 5);
    sViewsWithIds.put(R.id.meal_search_btn, 6);
    sViewsWithIds.put(R.id.single_workouts_btn, 7);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final LinearLayout cardContainer;
  public final ProgressBar progressBar;
  public final Button liveEventsButton;
  public final Button mealSearchButton;
  public final Button singleWorkoutsButton;

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each field reads the slot given to its id in the static map, so changing one side without
    // the other would cast the wrong view.
    this.titleText = (TextView) bindings[1];
    this.subtitleText = (TextView) bindings[2];
    this.cardContainer = (LinearLayout) bindings[3];
    this.progressBar = (ProgressBar) bindings[4];
    this.liveEventsButton = (Button) bindings[5];
    this.mealSearchButton = (Button) bindings[6];
    this.singleWorkoutsButton = (Button) bindings[7];
    setRootTag(root);
    // Called only once every field is assigned, so the first requested rebind sees the whole
    // screen.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock that executeBindings uses to clear it, then the rebind is requested.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view takes a value, so the pass is only this reset.
        mDirtyFlags = 0;
    }
  }
}
