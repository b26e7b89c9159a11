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
import app.nutrition.details.NutritionDetailsFragment;
import program.fragments.ProgramDetailsFragment;

// Confirmation dialog for changing the workout or nutrition plan
// Confirm action is handed back to the fragment that opened the dialog
public class ChangePlanDialog extends BaseDialogFragment {

    /**
     * Fragment whose action the confirm button runs. The one-argument constructor sets it.
     */
    private Fragment fragment;
    private BaseDialogBinding binding;

    /**
     * Leaves fragment null until onCreateView looks it up. A null reference fails every instanceof
     * check, so setupViews then shows the nutrition description.
     */
    public ChangePlanDialog() {
    }

    public ChangePlanDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's activation runs before dismiss(), so the action completes first.
     */
    private void onConfirmClick(View view) {
        // Workout details activate a program, nutrition details activate nutrition
        if (fragment instanceof ProgramDetailsFragment) {
            ((ProgramDetailsFragment) fragment).activateProgram();
        } else if (fragment instanceof NutritionDetailsFragment) {
            ((NutritionDetailsFragment) fragment).activateNutrition();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // setupViews reads binding, so it must run after the inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_change_dialog, container, false);
        // A dialog that the system re-created finds its details fragment beside it.
        if (fragment == null) {
            fragment = shownBeside(ProgramDetailsFragment.class);
        }
        if (fragment == null) {
            fragment = shownBeside(NutritionDetailsFragment.class);
        }
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.header.title.setText(translateModel.getmChangePlanDialogTitle());
        // This uses the same type test as onConfirmClick, so the description matches the action
        // the confirm button will run.
        if (fragment instanceof ProgramDetailsFragment) {
            binding.description.setText(translateModel.getmChangePlanDialogDescriptionWorkout());
        } else {
            binding.description.setText(translateModel.getmChangePlanDialogDescriptionNutrition());
        }
        binding.buttons.submit.setText(translateModel.getmChangePlanDialogSubmit());
        binding.buttons.submit.setOnClickListener(this::onConfirmClick);
        binding.buttons.cancel.setText(translateModel.getDialogCancel());
        binding.buttons.cancel.setOnClickListener(this::onCancelClick);
    }
}
