/*
 * Gives the chat screen typed references to its views and has nothing else to bind. There are no
 * variables, so setVariable refuses every id and executeBindings only clears the dirty bit. The
 * static map gives each view id its slot in the array that mapBindings fills, with slot 0 holding
 * the root, and the private constructor casts each slot into its field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Binds activity_chat: toolbar, message list, the strip of attachments waiting to be sent, the
 * add-attachment button, the message input, the send button and the loading indicator.
 */
public class ActivityChatBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each value is an array slot and must be unique, between 1 and 7, and match the cast in the
   * constructor. Swapping the numbers of comment_et and send_iv would cast an ImageView to
   * EditText and throw ClassCastException on inflation.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_container, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.chip_group, 3);
    sViewsWithIds.put(R.id.camera_iv, 4);
    sViewsWithIds.put(R.id.comment_et, 5);
    sViewsWithIds.put(R.id.send_iv, 6);
    sViewsWithIds.put(R.id.loading_pb, 7);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;
  public final CustomToolbarContainer toolbar;
  public final RecyclerView recyclerView;
  public final ChipGroup attachments;
  public final ImageView addAttachmentButton;
  public final EditText messageInput;
  public final ImageView sendButton;
  public final ProgressBar loading;

  public ActivityChatBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the root plus the seven mapped ids; a smaller count leaves no slot for the highest
    // index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // Only the root is cleared because only it was found by its tag; the other views come from the
    // id map.
    this.rootLayout.setTag(null);
    this.toolbar = (CustomToolbarContainer) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.attachments = (ChipGroup) bindings[3];
    this.addAttachmentButton = (ImageView) bindings[4];
    this.messageInput = (EditText) bindings[5];
    this.sendButton = (ImageView) bindings[6];
    this.loading = (ProgressBar) bindings[7];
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
    // There is nothing to evaluate; clearing the bit makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
