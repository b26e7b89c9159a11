package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.workout.MidaZoExerciseFragment;

import com.leanondigital.bgainzlifestyle.R;

import app.dialog.BaseDialogFragment;

import app.binding.SkipSetBinding;

/**
 * Asks to confirm skipping a set and reports the choice to the workout fragment.
 */
public class SkipSetDialog extends BaseDialogFragment {
    private SkipSetBinding binding;
    private MidaZoExerciseFragment listener;

    /**
     * Public no-argument constructor needed for recreation by the system. The listener stays null
     * on this path.
     */
    public SkipSetDialog() {

    }

    public SkipSetDialog(MidaZoExerciseFragment listener) {
        this.listener = listener;
    }

    private void onCancelClicked(View view) {
        // Cancel asks the fragment to resume. Submit ends the set without a result.
        listener.resumeWorkout();
        dismiss();
    }

    private void onSubmitClicked(View view) {
        // The listener is called before dismiss(), so it acts while the dialog is still attached.
        listener.finishWithoutResult();
        dismiss();
    }


    /**
     * Must run after binding has been inflated in onCreateView. Both buttons get their labels and handlers
     * here.
     */
    private void bindViews() {
        binding.header.titleText.setText(translateModel.getmSkipSetDialogTitle());
        binding.descriptionText.setText(translateModel.getmSkipSetDialogDescription());
        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(view -> onCancelClicked(view));
        binding.buttons.confirmButton.setText(translateModel.getmSkipSetDialogSubmit());
        binding.buttons.confirmButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    // Inflates the dialog layout and fills in its texts.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored by the system without its workout screen, which asks again when it reloads.
        if (listener == null) dismissAllowingStateLoss();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_skip_set, container, false);
        bindViews();
        return binding.getRoot();
    }
}
