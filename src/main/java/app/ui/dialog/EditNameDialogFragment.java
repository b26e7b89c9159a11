package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.LoaderFormBinding;
import app.dialog.BaseDialogFragment;
import app.event.DataEvent;
import app.settings.AccountFragment;

import us.obvetra.app.core.utils.bundle.BundleModelData;

/**
 * Edits one name of the user (layout dialog_edit_lastname: title, text field, Cancel/Save). The
 * field starts with the value from the "dialogData" argument; Save sends the trimmed text under
 * attributeKey() to the host's presenter and shows the loader until the host dismisses the dialog
 * on success, or a DataEvent for that attribute reports a failure.
 */
public abstract class EditNameDialogFragment extends BaseDialogFragment {

    private AccountFragment host;

    private LoaderFormBinding binding;

    protected EditNameDialogFragment(AccountFragment host) {
        this.host = host;
    }

    /**
     * For the system's re-creation only: without a host, Save just closes the dialog.
     */
    protected EditNameDialogFragment() {
    }

    /**
     * The attribute's JSON name in the user update.
     */
    protected abstract String attributeKey();

    protected abstract String titleText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_lastname, container, false);
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {
        binding.setLoading(false);
        binding.dialogHeader.text.setText(titleText());
        BundleModelData dialogData = getArguments() != null ? getArguments().getParcelable("dialogData") : null;
        if (dialogData != null && dialogData.getValue() != null) {
            binding.inputText.setText(dialogData.getValue());
            binding.inputText.setSelection(binding.inputText.length());
        }
        binding.dialogFooter.negativeButton.setText(translateModel.getDialogCancel());
        binding.dialogFooter.negativeButton.setOnClickListener(this::onCancel);
        binding.dialogFooter.positiveButton.setText(translateModel.getDialogSave());
        binding.dialogFooter.positiveButton.setOnClickListener(this::onSave);
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onSave(View v) {
        String value = binding.inputText.getText().toString().trim();
        if (value.isEmpty()) {
            binding.inputText.setError(translateModel.getmValidationFieldRequired());
            return;
        }
        if (host == null || !host.isAdded()) {
            dismiss();
            return;
        }
        binding.setLoading(true);
        host.presenter.updateAttribute(attributeKey(), value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(DataEvent dataEvent) {
        if (binding != null && dataEvent.isFor(attributeKey())) {
            binding.setLoading(false);
        }
    }
}
