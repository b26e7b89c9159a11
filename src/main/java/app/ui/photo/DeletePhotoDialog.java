/*
 * Confirmation dialog for deleting a photo. onCreateView inflates the layout, and bindViews sets
 * translated texts, wiring Cancel to dismiss and the positive button to onConfirm. onConfirm
 * resolves a DeleteConfirmListener, sets the binding active, and then calls onConfirmed. The
 * deletion itself is left to whatever implements the listener, and onConfirm does not dismiss the
 * dialog.
 */
package app.ui.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.progress.photos.ViewPhotoFragment;

import app.dialog.BaseDialogFragment;

import app.binding.DialogDeletePhotoBinding;

public class DeletePhotoDialog extends BaseDialogFragment {
    /**
     * Single callback raised on confirm; ViewPhotoFragment must implement it for the constructor's
     * assignment to compile.
     */
    public interface DeleteConfirmListener {
        void onConfirmed();
    }
    private DialogDeletePhotoBinding binding;
    private DeleteConfirmListener callback;

    /**
     * ViewPhotoFragment is stored as the DeleteConfirmListener. The no-arg constructor leaves
     * callback null, and onConfirm then looks it up among the fragments beside the dialog.
     */
    public DeletePhotoDialog(ViewPhotoFragment host) {
        this.callback = host;
    }

    public DeletePhotoDialog() {
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(View v) {
        if (this.callback == null) {
            this.callback = shownBeside(DeleteConfirmListener.class);
        }
        // If the lookup also finds none, the dialog closes and onConfirmed is never called.
        if (this.callback == null) {
            dismiss();
            return;
        }
        // The binding is set active before the callback runs, which is the reverse of the order
        // LogOutDialog uses.
        binding.setActive(true);
        this.callback.onConfirmed();
    }

    private void bindViews() {
        binding.header.title.setText(translateModel.getDeletePhotoDialogTitleText());
        binding.description.setText(translateModel.getDeletePhotoDialogDescriptionText());

        binding.footer.negativeButton.setText(translateModel.getDialogCancel());
        binding.footer.negativeButton.setOnClickListener(this::onCancel);
        binding.footer.positiveButton.setText(translateModel.getDeletePhotoDialogSubmitButtonText());
        binding.footer.positiveButton.setOnClickListener(this::onConfirm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, container, false);
        bindViews();
        return binding.getRoot();
    }
}
