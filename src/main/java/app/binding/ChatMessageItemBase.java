/*
 * Holds the views of one chat message row, handed in once by a concrete binding's constructor,
 * together with the row's owner variable. The owner is read through getOwner and set only through
 * setOwner, which each concrete subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.chat.api.models.adapterModel.ChatOwnerModel;

/**
 * Base of a chat message row: avatar, message bubble with an attachment line, time and user name.
 */
public abstract class ChatMessageItemBase extends ViewDataBinding {
    public final TextView attachmentText;
    public final ImageView avatarPlaceholder;
    public final TextView messageText;
    public final LinearLayout messageWrapper;
    public final ImageView ownerAvatar;
    public final TextView timeText;
    public final View space;
    public final TextView userNameText;

    /**
     * Protected so that a subclass's setOwner can store into it; it stays null until setOwner is
     * called.
     */
    protected ChatOwnerModel owner;

    protected ChatMessageItemBase(Object bindingComponent, View root, int localFieldCount
            , TextView attachmentText
            , ImageView avatarPlaceholder
            , TextView messageText
            , LinearLayout messageWrapper
            , ImageView ownerAvatar
            , TextView timeText
            , View space
            , TextView userNameText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.attachmentText = attachmentText;
        this.avatarPlaceholder = avatarPlaceholder;
        this.messageText = messageText;
        this.messageWrapper = messageWrapper;
        this.ownerAvatar = ownerAvatar;
        this.timeText = timeText;
        this.space = space;
        this.userNameText = userNameText;
    }

    public ChatOwnerModel getOwner() {
        return owner;
    }

    /**
     * Each concrete subclass implements this; getOwner returns whatever that implementation stores
     * in owner.
     */
    public abstract void setOwner(ChatOwnerModel owner);

}
