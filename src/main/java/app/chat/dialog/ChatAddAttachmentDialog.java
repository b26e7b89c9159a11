/*
 * Inflates its layout through data binding, fills the texts from the inherited translation model,
 * and wires the two buttons. The choose button dismisses the dialog and then asks the host
 * activity to pick an attachment; the cancel button only dismisses.
 */
package app.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.ChatAddAttachmentDialogBinding;
import app.dialog.BaseDialogFragment;

import us.obvetra.app.chat.ui.activities.ChatActivity;

/**
 * Asks whether to attach a file (a picture or a PDF) to the next chat message. Choosing and
 * uploading the file is handed to the ChatActivity that shows it.
 */
public class ChatAddAttachmentDialog extends BaseDialogFragment {

    private ChatAddAttachmentDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves attaching the view to the fragment framework,
        // which takes it from the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_add_attachment_dialog, container, false);
        // Must run after inflate, since it reads the views through binding.
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {
        binding.header.title.setText(translateModel.getmChatAddAttachmentTitle());
        binding.description.setText(translateModel.getmChatAddAttachmentDescription());

        binding.buttons.confirmButton.setText(translateModel.getmChatAddAttachmentSubmit());
        binding.buttons.confirmButton.setOnClickListener(this::onChooseClick);

        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onChooseClick(View view) {
        // The host is fetched before dismiss so the call does not depend on the fragment staying
        // attached. The cast requires the dialog to be shown from a ChatActivity; any other host
        // throws ClassCastException.
        ChatActivity activity = (ChatActivity) requireActivity();
        dismiss();
        activity.pickAttachment();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
