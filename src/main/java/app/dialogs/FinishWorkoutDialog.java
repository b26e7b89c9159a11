package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.workout.MidaZoExerciseFragment;

import com.leanondigital.bgainzlifestyle.R;

import app.dialog.BaseDialogFragment;

import app.binding.FinishWorkoutBinding;

/**
 * Asks to confirm finishing the workout and reports the choice to the workout fragment.
 */
public class FinishWorkoutDialog extends BaseDialogFragment {
    private FinishWorkoutBinding binding;
    private MidaZoExerciseFragment listener;

    /**
     * Public no-argument constructor needed for recreation by the system. The listener stays null
     * on this path.
     */
    public FinishWorkoutDialog() {

    }

    public FinishWorkoutDialog(MidaZoExerciseFragment listener) {
        this.listener = listener;
    }


    private void onCancelClicked(View view) {
        // Cancel restores the fragment's complete button before the dialog closes.
        listener.resetCompleteButton();
        dismiss();
    }

    private void onSubmitClicked(View view) {
        // The listener is called before dismiss(), so it acts while the dialog is still attached.
        listener.finishWorkout();
        dismiss();
    }


    /**
     * Must run after binding has been inflated in onCreateView. Both buttons get their labels and handlers
     * here.
     */
    private void bindViews() {
        binding.header.titleText.setText(translateModel.getmFinishWorkoutDialogTitle());
        binding.descriptionText.setText(translateModel.getmFinishWorkoutDialogDescription());
        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(view -> onCancelClicked(view));
        binding.buttons.confirmButton.setText(translateModel.getmFinishWorkoutDialogSubmit());
        binding.buttons.confirmButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    // Inflates the dialog layout and fills in its texts.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored by the system without its workout screen, which asks again when it reloads.
        if (listener == null) dismissAllowingStateLoss();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_finish_workout, container, false);
        bindViews();
        return binding.getRoot();
    }
}
