/*
 * Gives the comment screen typed references to its input, list, send button and toolbar under a
 * LinearLayout root, with no variables to bind. Each view's slot comes from the static id map and
 * is cast in the private constructor. The dirty-flag methods only track whether a rebind was
 * requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class ActivityCommentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow the order of insertion here, not the order on screen: comment_et is 1 and the
   * toolbar is 4, and the constructor casts by the same numbering.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment_et, 1);
    sViewsWithIds.put(R.id.comments_rv, 2);
    sViewsWithIds.put(R.id.send_iv, 3);
    sViewsWithIds.put(R.id.custom_toolbar_container, 4);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  public final EditText commentInput;
  public final RecyclerView recyclerView;
  public final ImageView sendButton;
  public final CustomToolbarContainer toolbar;

  public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
    // 5 covers the root in slot 0 and the four mapped slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.commentInput = (EditText) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.sendButton = (ImageView) bindings[3];
    this.toolbar = (CustomToolbarContainer) bindings[4];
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
    // Every id is refused, as the layout declares no variables.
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
