/*
 * Binds the progress screen layout for FragmentProgressBinding. The constructor resolves 24 slots,
 * passes the 22 id-mapped views to the base in its parameter order, and keeps the root frame and
 * an unnamed progress bar. The only bound value is mIsLoading, set by setIsLoading or by
 * setVariable with id 13. Either path sets bit 0x1 and requests a rebind, and executeBindings
 * turns the value into the bar's visibility. invalidateAll sets bit 0x2, which the same check
 * accepts, so a full rebind rewrites the bar from the current value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentProgressBinding2 extends FragmentProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because slot 0 is the root and slot 1 the progress bar. Both are found
    // by tag and have their tags cleared in the constructor.
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.calendar_title_tv, 3);
    sViewsWithIds.put(R.id.calendar_view, 4);
    sViewsWithIds.put(R.id.workouts_tv, 5);
    sViewsWithIds.put(R.id.meals_tv, 6);
    sViewsWithIds.put(R.id.progress_images_title_tv, 7);
    sViewsWithIds.put(R.id.image_info_button, 8);
    sViewsWithIds.put(R.id.see_all_tv, 9);
    sViewsWithIds.put(R.id.first_photo_card, 10);
    sViewsWithIds.put(R.id.first_photo_container, 11);
    sViewsWithIds.put(R.id.first_photo_iv, 12);
    sViewsWithIds.put(R.id.first_photo_label_tv, 13);
    sViewsWithIds.put(R.id.first_photo_date_tv, 14);
    sViewsWithIds.put(R.id.first_photo_placeholder, 15);
    sViewsWithIds.put(R.id.add_first_photo_tv, 16);
    sViewsWithIds.put(R.id.last_photo_card, 17);
    sViewsWithIds.put(R.id.last_photo_container, 18);
    sViewsWithIds.put(R.id.last_photo_iv, 19);
    sViewsWithIds.put(R.id.last_photo_label_tv, 20);
    sViewsWithIds.put(R.id.last_photo_date_tv, 21);
    sViewsWithIds.put(R.id.last_photo_placeholder, 22);
    sViewsWithIds.put(R.id.add_last_photo_tv, 23);
  }
  /**
   * Bit 0x1 marks a change to isLoading and 0x2 marks a full rebind. -1L sets every bit until the
   * constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final ProgressBar boundView1;

  public FragmentProgressBinding2(DataBindingComponent bindingComponent, View root) {
    // There are 24 slots: 0 for the root, 1 for the bar, and 2 to 23 for the id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order and not slot order. For example,
    // add_first_photo_tv sits in slot 16 but is the first argument, and add_last_photo_tv in slot
    // 23 is the second.
    super(bindingComponent, root, 0
      , (TextView) bindings[16]
      , (TextView) bindings[23]
      , (TextView) bindings[3]
      , (MaterialCalendarView) bindings[4]
      , (CustomToolbarContainer) bindings[2]
      , (CardView) bindings[10]
      , (LinearLayout) bindings[11]
      , (TextView) bindings[14]
      , (ImageView) bindings[12]
      , (TextView) bindings[13]
      , (LinearLayout) bindings[15]
      , (ImageView) bindings[8]
      , (CardView) bindings[17]
      , (LinearLayout) bindings[18]
      , (TextView) bindings[21]
      , (ImageView) bindings[19]
      , (TextView) bindings[20]
      , (LinearLayout) bindings[22]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[9]
      , (TextView) bindings[5]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundView1 = (ProgressBar) bindings[1];
    this.boundView1.setTag(null);
    // Tags the root with this binding so it can be retrieved from the view.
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
    // Only id 13 is accepted. The value is cast to Boolean and unboxed, so null throws
    // NullPointerException and a non-Boolean throws ClassCastException. Other ids return false.
    if (13 == variableId) {
        setIsLoading((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells callbacks for property id 13 that the value changed, then schedules the rebind.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and zeroing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        mDirtyFlags = 0;
    }
    boolean isLoading = this.mIsLoading;
    int visibility = 0;

    // Example: right after construction the flags are 0x2 and isLoading is false. 0x2 & 0x3 is
    // nonzero, so the bar is set to GONE. setIsLoading(true) then gives 0x1 and makes it VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      visibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
      this.boundView1.setVisibility(visibility);
    }
  }
}
