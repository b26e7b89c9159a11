/*
 * Binds one chat message row. mapBindings locates nine views, eight of them go to the base class,
 * and each binding pass fills three text views from an owner model. setOwner stores the owner and
 * sets bit 0, and invalidateAll sets bit 1. executeBindings copies and clears both bits under the
 * object's lock before it writes any text. The owner supplies the time and a chat model, and the
 * chat model supplies the message text and the user name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ChatMessageItemBinding extends ChatMessageItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // Only slots 4 to 8 are found by view id. The root at slot 0 and slots 1 to 3 are absent
        // here, so mapBindings locates them by the binding tags the layout gives them.
        viewIndexMap.put(R.id.avatar_placeholder_iv, 4);
        viewIndexMap.put(R.id.owner_avatar_iv, 5);
        viewIndexMap.put(R.id.space_1, 6);
        viewIndexMap.put(R.id.message_wrapper_ll, 7);
        viewIndexMap.put(R.id.attachment_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the private constructor runs, so it is built inside
        // the this(...) call. Its length of 9 is the highest slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIndexMap));
    }
    private ChatMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags hold no
        // binding data afterwards.
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts are written even if setOwner is never called. With
        // a null owner, all three texts receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 1 alone is enough, because executeBindings tests
                // both bits together with the mask 0x3.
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

    /**
     * The owner field is written before bit 0 is set and the rebind is requested, so the pass that
     * follows reads the new owner.
     */
    @Override
    public void setOwner(@Nullable us.obvetra.app.chat.api.models.adapterModel.ChatOwnerModel Owner) {
        this.owner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of this binding variable
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Returns false for every variable id, so a generic setVariable call assigns nothing here, and
     * the owner is set through setOwner.
     */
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setOwner call during this pass
        // sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeString = null;
        us.obvetra.app.chat.api.models.adapterModel.ChatOwnerModel owner = this.owner;
        java.lang.String messageMessage = null;
        us.obvetra.app.chat.api.models.response.ChatModel messageModel = null;
        java.lang.String userNameUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Null-guarded reads: a null owner leaves all three values null. A null chat model
                // leaves the message and user name null but keeps the time. Example: time "09:30"
                // with no chat model gives timeText "09:30" and null for the other two.
                if (owner != null) {
                    // read owner.chatModel
                    messageModel = owner.getChatModel();
                    // read owner.time
                    timeString = owner.getTime();
                }


                if (messageModel != null) {
                    // read message.message
                    messageMessage = messageModel.getMessage();
                    // read message.userName
                    userNameUserName = messageModel.getUserName();
                }
        }
        // All reads are done before any view is written, so the three text views are updated
        // together from the same owner snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userNameUserName);
        }
    }
    // dirty flag: bit 0 marks owner as changed, bit 1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
