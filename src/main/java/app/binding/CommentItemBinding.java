/*
 * Maps one comment row into public fields: a user-name text, an avatar, a date, the comment text
 * and an extra view, all under a LinearLayout root. Four views are found by id and the user name
 * by its binding tag. No data is bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Binds one comment: avatar, user name, date and text, and a trailing view.
 */
public class CommentItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 are filled by id. Slot 1, the user name, has no entry here, so mapBindings
    // finds it through its binding tag; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_iv, 2);
    sViewsWithIds.put(R.id.date_tv, 3);
    sViewsWithIds.put(R.id.comment_tv, 4);
    sViewsWithIds.put(R.id.extra_view, 5);
  }
  public final TextView userNameText;
  public final ImageView avatarImage;
  public final TextView dateText;
  public final TextView commentText;
  public final View extraView;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
    // Count 6: the root plus five views, the user name at index 1 and the four id-mapped views at
    // indexes 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.userNameText = (TextView) bindings[1];
    this.avatarImage = (ImageView) bindings[2];
    this.dateText = (TextView) bindings[3];
    this.commentText = (TextView) bindings[4];
    this.extraView = (View) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root and the user name, the two views found by tag, have their tags cleared once the
    // array is built.
    this.rootLayout.setTag(null);
    ((TextView) bindings[1]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only clears the flag because nothing is bound from data.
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
    // The row declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind ends once the flag is reset to 0.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
