/*
 * Binds the welcome dialog: a root FrameLayout plus six views found by id, namely a
 * ConstraintLayout, a player FrameLayout, a PlayerView, two text views and a close image. The six
 * are handed to PlayerBinding2's constructor. This class keeps only the root and the dirty word,
 * and its binding pass writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

public class FragmentWelcomeDialogBinding extends PlayerBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table: 1 is the dialog ConstraintLayout, 2 the player FrameLayout, 3 the
    // PlayerView, 4 and 5 the time and description texts, and 6 the close image.
    sViewsWithIds.put(R.id.welcome_dialog_cl, 1);
    sViewsWithIds.put(R.id.player_container_fl, 2);
    sViewsWithIds.put(R.id.player_view, 3);
    sViewsWithIds.put(R.id.welcome_time_tv, 4);
    sViewsWithIds.put(R.id.welcome_description_tv, 5);
    sViewsWithIds.put(R.id.close_iv, 6);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public FragmentWelcomeDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentWelcomeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order: slot 6 (close_iv) goes
    // first and slot 2 (player_container_fl) goes last.
    super(bindingComponent, root, 0
      , (ImageView) bindings[6]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[5]
      , (PlayerView) bindings[3]
      , (TextView) bindings[4]
      , (FrameLayout) bindings[2]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the word is all the pass does; afterwards hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
