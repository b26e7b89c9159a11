/*
 * Shows a confirm dialog whose text and submit action depend on the fragment that opened it. An
 * ActivatedProgramDetailsFragment gets the workout description and deactivateProgram. A
 * NutritionFragment gets the nutrition description and deactivateNutrition. setupViews picks the
 * branch once, when onCreateView inflates the layout, so the fragment must be supplied through the
 * one-argument constructor before then. Every button ends by dismissing the dialog.
 */
package app.plan.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import app.dialog.BaseDialogFragment;
import app.binding.BaseDialogBinding;
import app.nutrition.details.NutritionFragment;
import program.fragments.ActivatedProgramDetailsFragment;

// Dialog to confirm deactivating the current workout or nutrition plan
public class DeactivatePlanDialog extends BaseDialogFragment {

    /**
     * Read only by setupViews and the click handlers. With the no-argument constructor it stays
     * null.
     */
    private Fragment fragment;
    private BaseDialogBinding binding;

    public DeactivatePlanDialog() {
    }

    public DeactivatePlanDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Attached only when fragment is an ActivatedProgramDetailsFragment, so the cast holds. The
     * plan is deactivated before dismiss() closes the dialog.
     */
    private void onDeactivateWorkoutClick(View view) {
        ((ActivatedProgramDetailsFragment) fragment).deactivateProgram();
        dismiss();
    }

    /**
     * Bound only for a NutritionFragment, which keeps this cast valid.
     */
    private void onDeactivateNutritionClick(View view) {
        ((NutritionFragment) fragment).deactivateNutrition();
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_change_dialog, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.header.title.setText(translateModel.getmDeactivatePlanDialogTitle());
        binding.buttons.submit.setText(translateModel.getmDeactivatePlanDialogSubmit());
        // If fragment is neither type, null included, the description stays as the layout leaves
        // it, and submit gets its label but no click listener.
        if (fragment instanceof ActivatedProgramDetailsFragment) {
            binding.description.setText(translateModel.getmDeactivatePlanDialogDescriptionWorkout());
            binding.buttons.submit.setOnClickListener(this::onDeactivateWorkoutClick);
        } else if (fragment instanceof NutritionFragment) {
            binding.description.setText(translateModel.getmDeactivatePlanDialogDescriptionNutrition());
            binding.buttons.submit.setOnClickListener(this::onDeactivateNutritionClick);
        }
        binding.buttons.cancel.setText(translateModel.getDialogCancel());
        binding.buttons.cancel.setOnClickListener(this::onCancelClick);
    }
}
