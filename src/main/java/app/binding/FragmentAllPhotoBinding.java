/*
 * Binds the all-photos screen directly on ViewDataBinding. It maps seventeen id views (toolbar,
 * scroll view, first and last photo cards with labels and dates, an add-photo entry, a list and a
 * submit button) as public fields, plus one progress bar without an id. The only bound variable is
 * loading, which shows the progress bar while true. setLoading sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings reads and clears both under the lock before setting the bar's
 * visibility.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentAllPhotoBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids occupy slots 2 to 18; slot 1 is kept for the progress bar, which carries no id and is
    // located by its binding tag.
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.first_title_tv, 4);
    sViewsWithIds.put(R.id.first_card, 5);
    sViewsWithIds.put(R.id.first_photo_iv, 6);
    sViewsWithIds.put(R.id.first_label_tv, 7);
    sViewsWithIds.put(R.id.first_date_tv, 8);
    sViewsWithIds.put(R.id.last_card, 9);
    sViewsWithIds.put(R.id.last_layout, 10);
    sViewsWithIds.put(R.id.last_photo_iv, 11);
    sViewsWithIds.put(R.id.last_label_tv, 12);
    sViewsWithIds.put(R.id.last_date_tv, 13);
    sViewsWithIds.put(R.id.add_photo_layout, 14);
    sViewsWithIds.put(R.id.add_photo_tv, 15);
    sViewsWithIds.put(R.id.second_title_tv, 16);
    sViewsWithIds.put(R.id.recycler_rv, 17);
    sViewsWithIds.put(R.id.submit_cpb, 18);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  private final ProgressBar boundView1;
  public final LinearLayout addPhotoLayout;
  public final TextView addPhotoButton;
  public final CustomToolbarContainer toolbar;
  public final CardView firstCard;
  public final TextView firstDateText;
  public final TextView firstLabelText;
  public final ImageView firstPhotoView;
  public final TextView firstTitleText;
  public final CardView lastCard;
  public final TextView lastDateText;
  public final TextView lastLabelText;
  public final LinearLayout lastLayout;
  public final ImageView lastPhotoView;
  public final RecyclerView recycler;
  public final NestedScrollView scrollView;
  public final TextView secondTitleText;
  public final CustomProgressButton submitButton;
  private boolean mLoading;

  public FragmentAllPhotoBinding(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: the root, the progress bar and the seventeen id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentAllPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast reads the slot given to that id in the map above; changing one side without the
    // other causes a ClassCastException or binds the wrong view.
    this.addPhotoLayout = (LinearLayout) bindings[14];
    this.addPhotoButton = (TextView) bindings[15];
    this.toolbar = (CustomToolbarContainer) bindings[2];
    this.firstCard = (CardView) bindings[5];
    this.firstDateText = (TextView) bindings[8];
    this.firstLabelText = (TextView) bindings[7];
    this.firstPhotoView = (ImageView) bindings[6];
    this.firstTitleText = (TextView) bindings[4];
    this.lastCard = (CardView) bindings[9];
    this.lastDateText = (TextView) bindings[13];
    this.lastLabelText = (TextView) bindings[12];
    this.lastLayout = (LinearLayout) bindings[10];
    this.lastPhotoView = (ImageView) bindings[11];
    this.recycler = (RecyclerView) bindings[17];
    this.scrollView = (NestedScrollView) bindings[3];
    this.secondTitleText = (TextView) bindings[16];
    this.submitButton = (CustomProgressButton) bindings[18];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundView1 = (ProgressBar) bindings[1];
    // The tags on the root and the bar are cleared once mapping has found them.
    this.boundView1.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first pass sets the bar's visibility from mLoading.
    // That field is false until setLoading runs, so the bar starts out GONE.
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
    // 13 is the id for loading. The value is unboxed, so it must be a non-null Boolean; other ids
    // return false and change nothing.
    if (13 == variableId) {
        setLoading((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, ORs in bit 0x1 so a pending 0x2 survives, notifies listeners of property 13
   * and schedules a pass. The view itself only changes when executeBindings runs.
   */
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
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
    // The flags are swapped out under the lock and the views are touched outside it, so a
    // setLoading call during the pass marks the binding dirty again rather than being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean loading = this.mLoading;
    int visibility = 0;

    // Example: invalidateAll gives 0x2 and setLoading gives 0x1, and both pass the 0x3 mask;
    // loading true yields VISIBLE and false yields GONE. With flags 0 the visibility is left
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      visibility = ((loading) ? (View.VISIBLE) : (View.GONE));
      this.boundView1.setVisibility(visibility);
    }
  }
}
