/*
 * Binds the profile screen layout. The constructor resolves 35 views from the inflated tree into
 * fixed slots, passes 33 of them to the ProfileBinding superclass, and keeps the root frame and an
 * unnamed progress bar for itself. The only bound value is the inherited loading flag. setLoading
 * or setVariable records it and marks it dirty, and requestRebind later leads to executeBindings,
 * which turns it into the progress bar's visibility. mDirtyFlags is read and written under the
 * object's lock, both by the setters and by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentProfileBinding extends ProfileBinding {

  /**
   * A null include table means this layout embeds no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, so mapBindings
    // fills them from the binding tags on the root and the progress bar, which the constructor
    // clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.header_background_fl, 3);
    sViewsWithIds.put(R.id.profile_iv, 4);
    sViewsWithIds.put(R.id.photo_tv, 5);
    sViewsWithIds.put(R.id.full_name_tv, 6);
    sViewsWithIds.put(R.id.daily_streak_value_tv, 7);
    sViewsWithIds.put(R.id.daily_streak_label_tv, 8);
    sViewsWithIds.put(R.id.workouts_value_tv, 9);
    sViewsWithIds.put(R.id.workouts_label_tv, 10);
    sViewsWithIds.put(R.id.programs_value_tv, 11);
    sViewsWithIds.put(R.id.programs_label_tv, 12);
    sViewsWithIds.put(R.id.activated_programs_section_ll, 13);
    sViewsWithIds.put(R.id.active_plan_label_tv, 14);
    sViewsWithIds.put(R.id.activated_programs_vp, 15);
    sViewsWithIds.put(R.id.tailor_section_ll, 16);
    sViewsWithIds.put(R.id.tailor_title_tv, 17);
    sViewsWithIds.put(R.id.tailor_description_tv, 18);
    sViewsWithIds.put(R.id.tailor_program_cpb, 19);
    sViewsWithIds.put(R.id.tailor_nutrition_cpb, 20);
    sViewsWithIds.put(R.id.streaks_label_tv, 21);
    sViewsWithIds.put(R.id.current_daily_label_tv, 22);
    sViewsWithIds.put(R.id.current_daily_value_tv, 23);
    sViewsWithIds.put(R.id.longest_daily_label_tv, 24);
    sViewsWithIds.put(R.id.longest_daily_value_tv, 25);
    sViewsWithIds.put(R.id.current_weekly_label_tv, 26);
    sViewsWithIds.put(R.id.current_weekly_value_tv, 27);
    sViewsWithIds.put(R.id.longest_weekly_label_tv, 28);
    sViewsWithIds.put(R.id.longest_weekly_value_tv, 29);
    sViewsWithIds.put(R.id.achievements_section_ll, 30);
    sViewsWithIds.put(R.id.achievements_label_tv, 31);
    sViewsWithIds.put(R.id.see_all_tv, 32);
    sViewsWithIds.put(R.id.achievements_rv, 33);
    sViewsWithIds.put(R.id.all_stars_iv, 34);
  }
  /**
   * Bit 0x1 marks a change to loading and bit 0x2 marks a full rebind. Starting at -1L sets every
   * bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final ProgressBar boundView1;

  public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
    // There are 35 slots: index 0 is the root, 1 is the progress bar, and 2 to 34 are the
    // id-mapped views. An id absent from the inflated layout leaves its slot null, and the cast
    // passes that null on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there are no observed fields, so onFieldChange has nothing to
    // handle. Views are passed in the superclass's parameter order, not slot order, so reordering
    // them would pair views with the wrong fields or fail a cast.
    super(bindingComponent, root, 0
      , (TextView) bindings[31]
      , (RecyclerView) bindings[33]
      , (LinearLayout) bindings[30]
      , (LinearLayout) bindings[13]
      , (ViewPager2) bindings[15]
      , (TextView) bindings[14]
      , (ImageView) bindings[34]
      , (TextView) bindings[22]
      , (TextView) bindings[23]
      , (TextView) bindings[26]
      , (TextView) bindings[27]
      , (CustomToolbarContainer) bindings[2]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (FrameLayout) bindings[3]
      , (TextView) bindings[24]
      , (TextView) bindings[25]
      , (TextView) bindings[28]
      , (TextView) bindings[29]
      , (TextView) bindings[5]
      , (ImageView) bindings[4]
      , (TextView) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[32]
      , (TextView) bindings[21]
      , (TextView) bindings[18]
      , (CustomProgressButton) bindings[20]
      , (CustomProgressButton) bindings[19]
      , (LinearLayout) bindings[16]
      , (TextView) bindings[17]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
    );
    // Clearing the tags removes the markers that mapBindings read. setRootTag then tags the root
    // with this binding so it can be found again from the view.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundView1 = (ProgressBar) bindings[1];
    this.boundView1.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass applies the initial loading value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces any pending bits with 0x2. Because executeBindings tests
        // 0x3, the visibility is still rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a pass is owed. Only executeBindings resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 13 is accepted. The value is cast to Boolean and unboxed, so null throws
    // NullPointerException and a non-Boolean throws ClassCastException. Any other id returns
    // false.
    if (13 == variableId) {
        setLoading((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean loading) {
    // The value is stored before the dirty bit is set, so the rebind that the bit triggers reads
    // it.
    this.mLoading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered for property id 13 that the value changed, before the rebind is
    // scheduled.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean loading = this.mLoading;
    int visibility = 0;

    // Example: after setLoading(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the bar
    // becomes VISIBLE. After setLoading(false) it becomes GONE, which frees its layout space. With
    // flags 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      visibility = ((loading) ? (View.VISIBLE) : (View.GONE));
      this.boundView1.setVisibility(visibility);
    }
  }
}
