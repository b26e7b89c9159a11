/*
 * Confirmation dialog for removing one chat attachment. Its texts come from the base class's
 * translateModel. Confirm hands the attachment to ChatActivity.deleteAttachment and closes; cancel
 * only closes. The activity and attachment are set only when the two-argument constructor is used.
 */
package app.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.ChatDeleteAttachmentDialogBinding;
import app.dialog.BaseDialogFragment;

import us.obvetra.app.chat.api.models.response.AttachmentsItemModel;
import us.obvetra.app.chat.ui.activities.ChatActivity;

public class ChatDeleteAttachmentDialog extends BaseDialogFragment {

    private ChatDeleteAttachmentDialogBinding binding;
    private ChatActivity activity;
    private AttachmentsItemModel attachment;

    public ChatDeleteAttachmentDialog(ChatActivity activity, AttachmentsItemModel attachment) {
        this.activity = activity;
        this.attachment = attachment;
    }

    /**
     * Leaves activity and attachment null, which makes onCreateView dismiss at once.
     */
    public ChatDeleteAttachmentDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity there is nowhere to send the deletion, so no view is inflated and
        // null is returned.
        if (activity == null) {
            dismiss();
            return null;
        }
        // Inflated with attachToRoot false, because the dialog framework adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_delete_attachment_dialog, container, false);
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {
        binding.header.title.setText(translateModel.getmChatDeleteAttachmentTitle());
        binding.description.setText(translateModel.getmChatDeleteAttachmentDescription());

        binding.buttons.confirmButton.setText(translateModel.getmChatDeleteAttachmentSubmit());
        binding.buttons.confirmButton.setOnClickListener(this::onDeleteClick);

        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onDeleteClick(View view) {
        // The activity is asked to delete before dismiss runs, so deletion is requested even if dismiss ends
        // the dialog.
        activity.deleteAttachment(attachment);
        dismiss();
    }

    private void onCancelClick(View view) {
        // Cancel sends nothing to the activity.
        dismiss();
    }

}
