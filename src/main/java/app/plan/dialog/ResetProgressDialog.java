/*
 * Confirm dialog for resetting progress. setFragment supplies the fragment, and when onCreateView
 * inflates the layout, setupViews picks the workout or nutrition text and action from that
 * fragment's type. Submit calls resetProgram on an ActivatedProgramDetailsFragment or
 * resetNutritionProgress on a NutritionFragment, then dismisses. Cancel only dismisses.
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

// Dialog to confirm resetting the progress of the current workout or nutrition plan
public class ResetProgressDialog extends BaseDialogFragment {

    /**
     * Null until setFragment runs, since no constructor sets it.
     */
    private Fragment fragment;
    private BaseDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_change_dialog, container, false);
        setupViews();
        return binding.getRoot();
    }

    /**
     * Bound only when fragment is an ActivatedProgramDetailsFragment, so the cast holds. The reset
     * runs before the dialog closes.
     */
    private void onResetWorkoutClick(View view) {
        ((ActivatedProgramDetailsFragment) fragment).resetProgram();
        dismiss();
    }

    /**
     * Attached only for a NutritionFragment, keeping this cast valid.
     */
    private void onResetNutritionClick(View view) {
        ((NutritionFragment) fragment).resetNutritionProgress();
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void setupViews() {
        binding.header.title.setText(translateModel.getmResetProgressDialogTitle());
        binding.buttons.submit.setText(translateModel.getmResetProgressDialogSubmit());
        // With any other fragment, null included, submit keeps its label but has no listener, and
        // the description is left as inflated.
        if (fragment instanceof ActivatedProgramDetailsFragment) {
            binding.description.setText(translateModel.getmResetProgressDialogDescriptionWorkout());
            binding.buttons.submit.setOnClickListener(this::onResetWorkoutClick);
        } else if (fragment instanceof NutritionFragment) {
            binding.description.setText(translateModel.getmResetProgressDialogDescriptionNutrition());
            binding.buttons.submit.setOnClickListener(this::onResetNutritionClick);
        }
        binding.buttons.cancel.setText(translateModel.getDialogCancel());
        binding.buttons.cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Affects the buttons only if called before onCreateView, because setupViews reads the field
     * there and a later change does not rebind the listeners.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
