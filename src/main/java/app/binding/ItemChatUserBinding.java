/*
 * Binds a chat row for the signed-in user's own message and shows the owner's time and message
 * text. setOwner stores the ChatOwnerModel, marks bit 0 and schedules a rebind. executeBindings
 * then takes and clears the flags under the lock and, when either bit is set, reads the time and
 * the chat model's message and writes them to the two text views. The constructor's invalidateAll
 * sets the full-rebind bit, so the first pass writes the texts even before any owner is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Binds item_chat_user, a message the signed-in user wrote: the bubble on the end side with its
 * text and attachment line, and the time under it. The row has no avatar, spacer or user name, so
 * those members of ChatMessageItemBase are null here.
 */
public class ItemChatUserBinding extends ChatMessageItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // Indices 0 to 2 are the root and the two tagged text views; the ids take 3 and 4.
        viewIndexMap.put(R.id.message_wrapper_ll, 3);
        viewIndexMap.put(R.id.attachment_tv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatUserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIndexMap));
    }

    private ItemChatUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , (android.widget.TextView) bindings[1]
            , null
            , null
            );
        // Clears the tag mapBindings used to find this view; setRootTag then stores the binding on
        // the root, and invalidateAll schedules the first executeBindings.
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setOwner(@Nullable us.obvetra.app.chat.api.models.adapterModel.ChatOwnerModel Owner) {
        // ORing in bit 0 keeps any pending full-rebind bit: after construction the flags are 0x2,
        // and setOwner makes them 0x3.
        this.owner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
        // The flags are copied and reset inside the lock, so a setOwner that arrives during this
        // pass marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        us.obvetra.app.chat.api.models.adapterModel.ChatOwnerModel owner = this.owner;
        java.lang.String timeString = null;
        java.lang.String messageMessage = null;

        // A null owner leaves both strings null, so both views are cleared; an owner with no chat
        // model still shows its time but an empty message.
        if ((dirtyFlags & 0x3L) != 0) {
                if (owner != null) {
                    timeString = owner.getTime();
                    if (owner.getChatModel() != null) {
                        messageMessage = owner.getChatModel().getMessage();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeString);
        }
    }
    // dirty flag: bit 0 marks owner as changed, bit 1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
