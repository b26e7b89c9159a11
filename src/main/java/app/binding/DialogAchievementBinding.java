/*
 * Binds the achievement dialog layout: the constructor finds the root frame and five id-tagged
 * children (an image, a content column, two texts and a button) and exposes them as fields for
 * callers to fill in. No data variables are bound, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class DialogAchievementBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 5 come from ids,
   * and slot 0 is always the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.achievement_iv, 1);
    sViewsWithIds.put(R.id.achievement_content_ll, 2);
    sViewsWithIds.put(R.id.achievement_description_tv, 3);
    sViewsWithIds.put(R.id.achievement_next_btn, 4);
    sViewsWithIds.put(R.id.achievement_title_tv, 5);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final ImageView achievementImage;
  public final LinearLayout contentLayout;
  public final TextView descriptionText;
  public final Button nextButton;
  public final TextView titleText;

  public DialogAchievementBinding(DataBindingComponent bindingComponent, View root) {
    // The count 6 is the root plus the five id slots; adding an id to the map without raising this
    // count would leave its slot outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogAchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    // Each cast must match the view type in the layout at that slot, or construction fails with a
    // ClassCastException.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.achievementImage = (ImageView) bindings[1];
    this.contentLayout = (LinearLayout) bindings[2];
    this.descriptionText = (TextView) bindings[3];
    this.nextButton = (Button) bindings[4];
    this.titleText = (TextView) bindings[5];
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
