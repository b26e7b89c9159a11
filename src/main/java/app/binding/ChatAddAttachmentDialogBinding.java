package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds chat_add_attachment_dialog (the add-attachment dialog): no code reads its views, so only
 * the root is bound.
 */
public class ChatAddAttachmentDialogBinding extends StaticLayoutBinding {

    public ChatAddAttachmentDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
