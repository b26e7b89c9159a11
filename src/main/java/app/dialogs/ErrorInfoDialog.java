/*
 * Shows an error message in a dialog whose single button sends the user to the main screen and
 * then closes the dialog. The text comes from the constructor, and the title and button label come
 * from the inherited translateModel.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.dialog.BaseDialogFragment;

import app.binding.DialogErrorInfoBinding;

public class ErrorInfoDialog extends BaseDialogFragment {
    private DialogErrorInfoBinding binding;
    /**
     * Starts empty so a dialog built with the no-argument constructor, as the framework does when
     * it recreates a fragment, shows a blank message instead of null.
     */
    private String message = "";

    public ErrorInfoDialog() {

    }

    public ErrorInfoDialog(String message) {
        this.message = message;
    }

    /**
     * The cast requires the host activity to be a BaseActivity, and requireActivity throws if the
     * dialog is no longer attached.
     */
    private void onOkClicked(View view) {
        ((BaseActivity) requireActivity()).startMainActivity(true);
        dismiss();
    }



    /**
     * Must run after binding has been inflated in onCreateView.
     */
    private void bindViews() {
        binding.header.titleText.setText(translateModel.getmErrorInfoDialogTitle());
        binding.messageText.setText(message);
        binding.buttons.confirmButton.setText(translateModel.getDialogOk());
        binding.buttons.confirmButton.setOnClickListener(view -> onOkClicked(view));
    }

    // Inflates the dialog layout and fills in its texts.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_info, container, false);
        bindViews();
        return binding.getRoot();
    }
}
