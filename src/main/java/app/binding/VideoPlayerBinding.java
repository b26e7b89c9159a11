/*
 * Binds a video player layout of fourteen views and switches the sound icon to match a playing
 * flag. mapBindings fills fourteen slots; the private constructor hands thirteen of them to
 * PlayerBinding and keeps slot 0 as the root ConstraintLayout. setPlaying sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes the bits under a lock on this, loads the sound-on
 * or sound-off drawable and sets it on the sound image.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import us.obvetra.app.core.ui.customs.CustomBadge;

public class VideoPlayerBinding extends PlayerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Covers slots 3 to 13; the constructor also reads slot 1 as the player container and slot 2
    // as the sound image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_container, 3);
    sViewsWithIds.put(R.id.player_view, 4);
    sViewsWithIds.put(R.id.video_overlay, 5);
    sViewsWithIds.put(R.id.overlay_back_image, 6);
    sViewsWithIds.put(R.id.top_text_tv, 7);
    sViewsWithIds.put(R.id.bottom_text_tv, 8);
    sViewsWithIds.put(R.id.close_btn, 9);
    sViewsWithIds.put(R.id.space, 10);
    sViewsWithIds.put(R.id.full_screen_btn, 11);
    sViewsWithIds.put(R.id.media_route_button_circle, 12);
    sViewsWithIds.put(R.id.custom_badge_live, 13);
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the bottom text from slot 8
    // comes first and the overlay from slot 5 comes last.
    super(bindingComponent, root, 0
      , (TextView) bindings[8]
      , (FrameLayout) bindings[1]
      , (ImageView) bindings[9]
      , (CustomBadge) bindings[13]
      , (ImageView) bindings[11]
      , (MediaRouteButton) bindings[12]
      , (ImageView) bindings[6]
      , (PlayerView) bindings[4]
      , (ImageView) bindings[2]
      , (View) bindings[10]
      , (TextView) bindings[7]
      , (FrameLayout) bindings[3]
      , (ConstraintLayout) bindings[5]
    );
    this.playerContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.soundImage.setTag(null);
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
    // Variable id 25 goes to setPlaying; a null Boolean throws when unboxed, and any other id
    // returns false.
    if (25 == variableId) {
      setPlaying((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPlaying(boolean value) {
    this.mPlaying = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean mPlaying = this.mPlaying;
    Drawable soundDrawable = null;

    // The 0x3 mask also catches the constructor's 0x2, so the icon is set on the first rebind even
    // if setPlaying was never called.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        if (mPlaying) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      Context context;
      int drawableRes;
      // Both branches use the sound image's own context; only the resource depends on mPlaying,
      // with true giving the sound-on circle and false the sound-off one.
      if (mPlaying) {
          context = this.soundImage.getContext();
          drawableRes = R.drawable.ic_sound_on_circle;
      }
      else {
          context = this.soundImage.getContext();
          drawableRes = R.drawable.ic_sound_off_circle;
      }
      soundDrawable = AppCompatResources.getDrawable(context, drawableRes);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // soundDrawable stays null unless the same mask matched above, and this call runs only under
      // that same test.
      ImageViewBindingAdapter.setImageDrawable(this.soundImage, soundDrawable);
    }
  }
}
