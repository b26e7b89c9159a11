package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_chat_user (a chat message row of another user): no code reads its views, so only the
 * root is bound.
 */
public class ItemChatUserBinding extends StaticLayoutBinding {

    public ItemChatUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
