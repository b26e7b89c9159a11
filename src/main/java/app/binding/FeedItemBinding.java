/*
 * Binds a feed card layout: a FrameLayout root holding a CardView with an image and title,
 * subtitle and description texts. The binding only looks the views up and exposes them as public
 * fields for callers to fill. No variables are bound, so each pass just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class FeedItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 5, matching the casts in the constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.image_iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.subtitle_tv, 4);
    sViewsWithIds.put(R.id.description_tv, 5);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final CardView cardView;
  public final ImageView imageView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView descriptionText;

  public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares no observed-field slots.
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding against root.
    this.rootLayout.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.imageView = (ImageView) bindings[2];
    this.titleText = (TextView) bindings[3];
    this.subtitleText = (TextView) bindings[4];
    this.descriptionText = (TextView) bindings[5];
    setRootTag(root);
    // Sets the single refresh bit and schedules a pass; the initial -1 value only lasts until this
    // call.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, because callers set the card's content through the
    // public fields.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
