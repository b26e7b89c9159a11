/*
 * Binds a nutrition detail screen: a header with an image and a video player, info rows, schedule
 * and expected-results lists, a toolbar, an activate button and two included layouts. The private
 * constructor assigns the mapped views and registers the included bindings as children. One
 * variable, isLoading, set through setVariable or setIsLoading, drives the visibility of an
 * untagged ProgressBar. setIsLoading raises dirty bit 0x1 and invalidateAll raises 0x2;
 * executeBindings applies the visibility when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentNutritionDetailsBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 25 slots, 0..24; slots 23 and 24 are reserved for the two included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // Both includes sit directly under view 0, the root. premium_plan_overlay_dialog goes to slot
    // 23 and custom_loader to slot 24, matched by position across the three arrays.
    sIncludes.setIncludes(0,
        new String[] {"premium_plan_overlay_dialog", "custom_loader"},
        new int[] {23, 24},
        new int[] {R.layout.premium_plan_overlay_dialog, R.layout.custom_loader});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is absent from this map; the ProgressBar there is found through its binding tag, not
    // its id.
    sViewsWithIds.put(R.id.video_layout_fl, 2);
    sViewsWithIds.put(R.id.nutrition_iv, 3);
    sViewsWithIds.put(R.id.player_view, 4);
    sViewsWithIds.put(R.id.header_container_ll, 5);
    sViewsWithIds.put(R.id.name_tv, 6);
    sViewsWithIds.put(R.id.info_container_ll, 7);
    sViewsWithIds.put(R.id.details_title_tv, 8);
    sViewsWithIds.put(R.id.duration_tv, 9);
    sViewsWithIds.put(R.id.diet_layout_ll, 10);
    sViewsWithIds.put(R.id.diet_tv, 11);
    sViewsWithIds.put(R.id.goal_layout_ll, 12);
    sViewsWithIds.put(R.id.goal_tv, 13);
    sViewsWithIds.put(R.id.content_container_ll, 14);
    sViewsWithIds.put(R.id.schedule_title_tv, 15);
    sViewsWithIds.put(R.id.schedule_rv, 16);
    sViewsWithIds.put(R.id.description_title_tv, 17);
    sViewsWithIds.put(R.id.description_tv, 18);
    sViewsWithIds.put(R.id.expected_results_title_tv, 19);
    sViewsWithIds.put(R.id.expected_results_rv, 20);
    sViewsWithIds.put(R.id.custom_toolbar_container, 21);
    sViewsWithIds.put(R.id.activate_cpb, 22);
  }
  /**
   * Bit 0x1 means isLoading changed and bit 0x2 means a full invalidate; -1 marks everything dirty
   * until the constructor runs.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  /**
   * Kept private because executeBindings owns its visibility; callers change it through
   * setIsLoading.
   */
  private final ProgressBar boundView1;
  public final CustomProgressButton activateButton;
  /**
   * Binding built for slot 24, the custom_loader include.
   */
  public final EmptyStateBinding activationProgress;
  public final LinearLayout contentContainer;
  public final CustomToolbarContainer toolbarLayout;
  public final TextView descriptionTitle;
  public final TextView descriptionText;
  public final TextView detailsTitle;
  public final LinearLayout dietLayout;
  public final TextView dietText;
  public final TextView durationText;
  public final RecyclerView expectedResultsRecycler;
  public final TextView expectedResultsTitle;
  public final LinearLayout goalLayout;
  public final TextView goalText;
  public final LinearLayout headerContainer;
  public final LinearLayout infoContainer;
  public final TextView nameText;
  public final ImageView nutritionImage;
  public final PlayerView playerView;
  /**
   * Binding built for slot 23, the premium_plan_overlay_dialog include.
   */
  public final SubmitPanelBinding premiumLayout;
  public final RecyclerView scheduleRecycler;
  public final TextView scheduleTitle;
  public final FrameLayout videoLayout;
  /**
   * Defaults to false, so the first pass hides the ProgressBar.
   */
  private boolean mIsLoading;

  public FragmentNutritionDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count of 25 covers the ids up to 22 plus the two includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentNutritionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.activateButton = (CustomProgressButton) bindings[22];
    this.activationProgress = (EmptyStateBinding) bindings[24];
    this.contentContainer = (LinearLayout) bindings[14];
    this.toolbarLayout = (CustomToolbarContainer) bindings[21];
    this.descriptionTitle = (TextView) bindings[17];
    this.descriptionText = (TextView) bindings[18];
    this.detailsTitle = (TextView) bindings[8];
    this.dietLayout = (LinearLayout) bindings[10];
    this.dietText = (TextView) bindings[11];
    this.durationText = (TextView) bindings[9];
    this.expectedResultsRecycler = (RecyclerView) bindings[20];
    this.expectedResultsTitle = (TextView) bindings[19];
    this.goalLayout = (LinearLayout) bindings[12];
    this.goalText = (TextView) bindings[13];
    this.headerContainer = (LinearLayout) bindings[5];
    this.infoContainer = (LinearLayout) bindings[7];
    this.nameText = (TextView) bindings[6];
    this.nutritionImage = (ImageView) bindings[3];
    this.playerView = (PlayerView) bindings[4];
    this.premiumLayout = (SubmitPanelBinding) bindings[23];
    this.scheduleRecycler = (RecyclerView) bindings[16];
    this.scheduleTitle = (TextView) bindings[15];
    this.videoLayout = (FrameLayout) bindings[2];
    // Links each included binding to this one as its container.
    setContainedBinding(this.activationProgress);
    setContainedBinding(this.premiumLayout);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundView1 = (ProgressBar) bindings[1];
    // Clears the binding tag that the mapping step read from this view.
    this.boundView1.setTag(null);
    setRootTag(root);
    // Starts with 0x2, so the first pass applies the default GONE even if isLoading is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 rather than 0x1: the invalidate bit is kept separate from the isLoading bit, and the
        // 0x3 mask in executeBindings accepts either one.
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
    // Only variable id 13 is handled; any other id changes nothing and returns false.
    boolean variableSet = true;
    if (13 == variableId) {
        // The cast unboxes to boolean, so a null value for this id throws NullPointerException.
        setIsLoading((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setIsLoading(boolean isLoading) {
    // The field is written before the flag is raised, so the scheduled pass reads the new value.
    this.mIsLoading = isLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 13 changed, then schedules a pass.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock, so a setIsLoading call that arrives during the
    // pass sets a fresh bit and leads to another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read after the flags are taken; a newer value set later is picked up by the next pass.
    boolean isLoading = this.mIsLoading;
    int visibility = 0;

    // Either bit triggers the update. For example, flags 0x1 after setIsLoading(true) give
    // VISIBLE, and flags 0x2 after invalidateAll with the default false give GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      visibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
      this.boundView1.setVisibility(visibility);
    }
  }

  /**
   * Inflates R.layout.fragment_nutrition_details with the default component. With attachToRoot
   * false, root only supplies layout parameters.
   */
  public static FragmentNutritionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nutrition_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
