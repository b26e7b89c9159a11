/*
 * Finds the nine views of item_subscribe once and exposes them as public fields for callers to
 * fill. The public constructor gets them from mapBindings, and the private one casts each slot to
 * its type, clears the tags of the tag-found views, registers the binding on the root and
 * schedules a pass. Nothing is bound by expression, so executeBindings only resets the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

/**
 * Binding of item_subscribe, one package of the upgrade list: popular badge, name, price, price
 * per month, free trial, description, "more info" link and the subscribe button. No variables.
 */
public class ItemSubscribeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 are found by tag in the layout, so the ids take slots 5 to 8; slot 0 is the
    // root, making nine slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge, 5);
    sViewsWithIds.put(R.id.name_tv, 6);
    sViewsWithIds.put(R.id.description_tv, 7);
    sViewsWithIds.put(R.id.submit_cpb, 8);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  public final TextView priceText;
  public final TextView monthlyPriceText;
  public final TextView trialText;
  public final TextView moreInfoText;
  public final TextView popularBadge;
  public final TextView nameText;
  public final TextView descriptionText;
  public final CustomProgressButton subscribeButton;

  public ItemSubscribeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slots 1 to 4 came from binding tags, which are cleared once read; setTag is not called on
    // the id-found views in slots 5 to 8.
    this.priceText = (TextView) bindings[1];
    this.priceText.setTag(null);
    this.monthlyPriceText = (TextView) bindings[2];
    this.monthlyPriceText.setTag(null);
    this.trialText = (TextView) bindings[3];
    this.trialText.setTag(null);
    this.moreInfoText = (TextView) bindings[4];
    this.moreInfoText.setTag(null);
    this.popularBadge = (TextView) bindings[5];
    this.nameText = (TextView) bindings[6];
    this.descriptionText = (TextView) bindings[7];
    this.subscribeButton = (CustomProgressButton) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Inflates R.layout.item_subscribe with the default binding component.
   */
  public static ItemSubscribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_subscribe, root, attachToRoot);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; hasPendingBindings reports it until executeBindings clears it.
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
    // Returns true for any variable without storing it; the layout has none to set.
    return true;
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
