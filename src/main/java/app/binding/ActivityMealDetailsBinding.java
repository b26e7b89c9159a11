/*
 * Wires the meal details layout to its views and five included sub-layouts, and switches between a
 * loader and the scrolling content from one boolean. The constructor maps the layout into 41
 * slots, hands most of them to the base class, and registers the includes as children.
 * setSoundEnabled stores the flag, marks bit 0x1 dirty and schedules a rebind. executeBindings
 * later reads and clears the dirty bits, sets the two visibilities, then runs each include's
 * bindings. invalidateAll, hasPendingBindings and executeBindings each cover this binding and all
 * five includes together.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.loader.CustomLoader;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Binds the meal details screen. Its variable (soundEnabled in the base) is on while the meal
 * loads: the loader then replaces the scrolling content.
 */
public class ActivityMealDetailsBinding extends WorkoutScreenBinding {

  /**
   * Slots filled by included layouts, keyed by the slot of the view group that hosts them; the 41
   * here matches the slot count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(41);
    // The view in slot 1 (scrollContent) hosts one included layout, whose binding lands in slot 8.
    sIncludes.setIncludes(1,
            new String[] {"premium_plan_overlay_dialog"},
            new int[] {8},
            new int[] {R.layout.premium_plan_overlay_dialog});
    // The view in slot 2 (nutritionLayout) hosts four includes of the same layout, landing in
    // slots 4 to 7; the constructor casts each to ThreeTextBinding.
    sIncludes.setIncludes(2,
            new String[] {"item_nutrition", "item_nutrition", "item_nutrition", "item_nutrition"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_nutrition, R.layout.item_nutrition, R.layout.item_nutrition, R.layout.item_nutrition});
    // Maps view ids to slots 9 to 40 so mapBindings can find views that carry an id but no binding
    // tag; each slot number must match the index the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meal_allergens_ll, 9);
    sViewsWithIds.put(R.id.meal_allergens_tv, 10);
    sViewsWithIds.put(R.id.meal_meals_ll, 11);
    sViewsWithIds.put(R.id.meal_meals_tv, 12);
    sViewsWithIds.put(R.id.meal_footer_ll, 13);
    sViewsWithIds.put(R.id.meal_content_ll, 14);
    sViewsWithIds.put(R.id.meal_action_fl, 15);
    sViewsWithIds.put(R.id.custom_toolbar_container, 16);
    sViewsWithIds.put(R.id.meal_diet_ll, 17);
    sViewsWithIds.put(R.id.meal_diet_tv, 18);
    sViewsWithIds.put(R.id.meal_duration_ll, 19);
    sViewsWithIds.put(R.id.meal_duration_tv, 20);
    sViewsWithIds.put(R.id.meal_image_iv, 21);
    sViewsWithIds.put(R.id.meal_ingredients_ll, 22);
    sViewsWithIds.put(R.id.meal_ingredients_per_serving_tv, 23);
    sViewsWithIds.put(R.id.meal_ingredients_title_tv, 24);
    sViewsWithIds.put(R.id.meal_steps_rv, 25);
    sViewsWithIds.put(R.id.meal_instructions_tv, 26);
    sViewsWithIds.put(R.id.meal_log_cpb, 27);
    sViewsWithIds.put(R.id.meal_servings_decrease_iv, 28);
    sViewsWithIds.put(R.id.meal_name_tv, 29);
    sViewsWithIds.put(R.id.meal_details_sv, 30);
    sViewsWithIds.put(R.id.meal_link_tv, 31);
    sViewsWithIds.put(R.id.meal_per_serving_tv, 32);
    sViewsWithIds.put(R.id.meal_nutrients_tv, 33);
    sViewsWithIds.put(R.id.meal_servings_tv, 34);
    sViewsWithIds.put(R.id.player_view, 35);
    sViewsWithIds.put(R.id.meal_servings_increase_iv, 36);
    sViewsWithIds.put(R.id.meal_description_label_tv, 37);
    sViewsWithIds.put(R.id.meal_description_tv, 38);
    sViewsWithIds.put(R.id.meal_recipe_details_tv, 39);
    sViewsWithIds.put(R.id.meal_video_fl, 40);
  }
  /**
   * Dirty bits: 0x1 means the boolean changed, 0x2 means a full rebind was requested. It starts
   * with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final LinearLayout scrollContent;
  private final LinearLayout nutritionLayout;
  private final CustomLoader loader;

  public ActivityMealDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 0 to 3 are views tagged by the binding layout, slots 4 to 8 hold the include bindings,
   * and slots 9 to 40 hold the views found by id. The argument order must match the base
   * constructor's parameter order, so reordering either side miswires views.
   */
  private ActivityMealDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[9]
      , (TextView) bindings[10]
      , (LinearLayout) bindings[11]
      , (TextView) bindings[12]
      , (ThreeTextBinding) bindings[4]
      , (ThreeTextBinding) bindings[7]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[14]
      , (FrameLayout) bindings[15]
      , (CustomToolbarContainer) bindings[16]
      , (LinearLayout) bindings[17]
      , (TextView) bindings[18]
      , (LinearLayout) bindings[19]
      , (TextView) bindings[20]
      , (ThreeTextBinding) bindings[5]
      , (ImageView) bindings[21]
      , (LinearLayout) bindings[22]
      , (TextView) bindings[23]
      , (TextView) bindings[24]
      , (RecyclerView) bindings[25]
      , (TextView) bindings[26]
      , (CustomProgressButton) bindings[27]
      , (ImageView) bindings[28]
      , (TextView) bindings[29]
      , (NestedScrollView) bindings[30]
      , (TextView) bindings[31]
      , (TextView) bindings[32]
      , (TextView) bindings[33]
      , (TextView) bindings[34]
      , (PlayerView) bindings[35]
      , (ImageView) bindings[36]
      , (SubmitPanelBinding) bindings[8]
      , (ThreeTextBinding) bindings[6]
      , (TextView) bindings[37]
      , (TextView) bindings[38]
      , (TextView) bindings[39]
      , (FrameLayout) bindings[40]
    );
    // Makes each included binding a child of this one, so its rebinds run as part of this
    // binding's passes.
    setContainedBinding(this.leftInclude);
    setContainedBinding(this.tabInclude);
    setContainedBinding(this.footerInclude);
    setContainedBinding(this.rightInclude);
    setContainedBinding(this.loaderInclude);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view, once the view is held in
    // its field.
    this.rootLayout.setTag(null);
    this.scrollContent = (LinearLayout) bindings[1];
    this.scrollContent.setTag(null);
    this.nutritionLayout = (LinearLayout) bindings[2];
    this.nutritionLayout.setTag(null);
    this.loader = (CustomLoader) bindings[3];
    this.loader.setTag(null);
    // Tags the root with this binding so it can be looked up from the view; invalidateAll then
    // schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which drops bit 0x1; this does no harm because
        // executeBindings tests both bits together.
        mDirtyFlags = 0x2L;
    }
    // The includes are invalidated too, so a full rebind refreshes their views as well as this
    // binding's.
    leftInclude.invalidateAll();
    tabInclude.invalidateAll();
    footerInclude.invalidateAll();
    rightInclude.invalidateAll();
    loaderInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits under the lock, then each include in turn; pending work in
    // any one of them makes the answer true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leftInclude.hasPendingBindings()) {
        return true;
    }
    if (tabInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (rightInclude.hasPendingBindings()) {
        return true;
    }
    if (loaderInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so generic setVariable calls report false; the flag can only be set
    // through setSoundEnabled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so no field change is handled here.
    return false;
  }

  @Override
  public void setSoundEnabled(boolean value) {
    // The value is written before the dirty bit is set, so the pass that follows reads the new
    // flag.
    this.soundEnabled = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property id 0 is notified to listeners before the rebind is queued.
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the bits in one locked step means a setter that runs during a pass
    // leaves its bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean value = this.soundEnabled;
    // Either bit triggers the update. After setSoundEnabled(true) the bits are 0x1, and 0x1 & 0x3
    // is 1, so the loader shows and the scroll view goes. After invalidateAll alone, 0x2 & 0x3 is
    // 2, so the stored flag is applied as well.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loader.setVisibility(value ? View.VISIBLE : View.GONE);
      this.scrollView.setVisibility(value ? View.GONE : View.VISIBLE);
    }
    // The includes bind after this binding's own views have been updated.
    executeBindingsOn(leftInclude);
    executeBindingsOn(tabInclude);
    executeBindingsOn(footerInclude);
    executeBindingsOn(rightInclude);
    executeBindingsOn(loaderInclude);
  }
}
