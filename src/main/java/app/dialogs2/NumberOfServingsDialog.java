/*
 * Servings editor opened from LogMealDialog. It shows host.post's current count and, on save,
 * accepts only a whole number from 1 to 5. An accepted value is written into host.post and the
 * host's servings label before the dialog closes.
 */
package app.dialogs2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.NumberOfServingsDialogBinding;
import app.dialog.BaseDialogFragment;
import viewutils.EditTextUtils;

public class NumberOfServingsDialog extends BaseDialogFragment {

    private NumberOfServingsDialogBinding binding;
    private LogMealDialog host;

    public NumberOfServingsDialog() {
    }

    public NumberOfServingsDialog(LogMealDialog host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (host == null) {
            // With no host there is nothing to edit, so no view is built.
            dismiss();
            return null;
        }
        binding = NumberOfServingsDialogBinding.inflate(inflater, container, false);
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {
        binding.header.title.setText(translateModel.getmNumberOfServingDialogTitle());

        EditTextUtils.setUp(binding.servingsInput);
        // Prefilled from the post, so saving untouched input keeps the current count.
        binding.servingsInput.setText(String.valueOf(host.post.getNumberOfServings()));

        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(this::onCancelClick);

        binding.buttons.confirmButton.setText(translateModel.getDialogSave());
        binding.buttons.confirmButton.setOnClickListener(this::onSaveClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        String servings = binding.servingsInput.getText().toString();
        // Empty text is checked first, so parseInt never sees it. Example: "3" is stored and
        // shown, while "0" or "6" shows the range message and the dialog stays open.
        if (servings.equals("") || Integer.parseInt(servings) < 1 || Integer.parseInt(servings) > 5)
            showMessage(translateModel.getmNumberOfServingDialogRange());
        else {
            host.post.setNumberOfServings(Integer.parseInt(servings));
            host.binding.servingsValue.setText(servings);
            dismiss();
        }
    }

}
