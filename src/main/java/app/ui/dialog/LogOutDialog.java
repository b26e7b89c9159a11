/*
 * Confirmation dialog for logging out from the settings screen. onCreateView inflates the layout,
 * and bindViews fills in translated texts, wiring Cancel to dismiss and the positive button to
 * onConfirm. onConfirm resolves a SettingsFragment host, asks its presenter to log out, and then
 * sets the binding active. onConfirm itself does not dismiss the dialog.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.settings.SettingsFragment;

import app.dialog.BaseDialogFragment;

import app.binding.DialogLogOutBinding;

public class LogOutDialog extends BaseDialogFragment {
    private SettingsFragment host;
    private DialogLogOutBinding binding;
    public LogOutDialog(SettingsFragment host) {
        this.host = host;
    }
    /**
     * Only the host constructor sets host; onConfirm looks it up when it is unset.
     */
    public LogOutDialog() {
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(View v) {
        if (host == null) {
            host = shownBeside(SettingsFragment.class);
        }
        // If the lookup also finds no SettingsFragment, the dialog just closes and log-out is
        // never requested.
        if (host == null) {
            dismiss();
            return;
        }
        // Without this call and after it, onConfirm does not dismiss, so the dialog stays shown
        // with the binding active.
        host.presenter.logOut();
        binding.setActive(true);
    }

    private void bindViews() {
        binding.header.title.setText(translateModel.getmLogOutDialogHeaderTitleText());
        binding.description.setText(translateModel.getmLogOutDialogDescriptionText());

        binding.footer.negativeButton.setText(translateModel.getDialogCancel());
        binding.footer.negativeButton.setOnClickListener(this::onCancel);
        binding.footer.positiveButton.setText(translateModel.getmLogOutDialogDialogFooterSubmitText());
        binding.footer.positiveButton.setOnClickListener(this::onConfirm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_log_out, container, false);
        bindViews();
        return binding.getRoot();
    }
}
