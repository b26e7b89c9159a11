package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.leanondigital.bgainzlifestyle.R;

import app.settings.AccountFragment;

import app.dialog.BaseDialogFragment;
import app.event.DataEvent;

import app.binding.DialogDeleteAccountBinding;

/**
 * Confirms deleting the account; the positive button hands the request to the host's presenter
 * (accountdata.UserCallback.deleteAccount). On success the host logs out and restarts the app,
 * which closes this dialog with it.
 */
public class DeleteAccountDialog extends BaseDialogFragment {
    private AccountFragment host;
    private DialogDeleteAccountBinding binding;

    public DeleteAccountDialog(AccountFragment host) {
        this.host = host;
    }

    /**
     * For the system's re-creation only: without a host, the positive button just closes the
     * dialog.
     */
    public DeleteAccountDialog() {
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(View v) {
        if (host == null || !host.isAdded()) {
            dismiss();
            return;
        }
        // The loader replaces the buttons, so the request is sent once.
        binding.setActive(true);
        host.presenter.deleteAccount();
    }

    /**
     * A failed request of the account screen (no attribute: the deletion) is posted after the host
     * showed why: the buttons come back for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(DataEvent dataEvent) {
        if (binding != null && dataEvent.getAttributeKey() == null) {
            binding.setActive(false);
        }
    }

    private void bindViews() {
        binding.header.title.setText(translateModel.getmDeleteAccountDialogTitleText());
        binding.description.setText(translateModel.getmDeleteAccountDialogDescriptionText());

        binding.footer.negativeButton.setText(translateModel.getDialogCancel());
        binding.footer.negativeButton.setOnClickListener(this::onCancel);
        binding.footer.positiveButton.setText(translateModel.getmDeleteAccountDialogSubmitText());
        binding.footer.positiveButton.setOnClickListener(this::onConfirm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account, container, false);
        bindViews();
        return binding.getRoot();
    }
}
