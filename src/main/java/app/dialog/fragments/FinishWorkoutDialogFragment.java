/*
 * Confirms finishing MidaZoNewActivity. onCreateView inflates the layout, then bindViews sets the
 * translated title, description and button labels and attaches the two click handlers. Cancel just
 * dismisses, while finish calls finishWithResult on the activity supplied at construction.
 */
package app.dialog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.dialog.BaseDialogFragment;

import app.binding.DialogFinishWorkoutBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

/**
 * Confirmation dialog. Only the finish path touches the MidaZoNewActivity.
 */
public class FinishWorkoutDialogFragment extends BaseDialogFragment {
  private DialogFinishWorkoutBinding binding;
  private MidaZoNewActivity activity;

  /**
   * The activity is stored here and read only in onFinishClicked, which calls it directly, so it
   * must not be null.
   */
  public FinishWorkoutDialogFragment(MidaZoNewActivity activity) {
    this.activity = activity;
  }

  private void onCancelClicked(View view) {
    dismiss();
  }

  private void onFinishClicked(View view) {
    // The activity is finished with its result before the dialog's own dismiss() call.
    activity.finishWithResult();
    dismiss();
  }

  private void bindViews() {
    binding.header.title.setText(translateModel.getmFinishWorkoutDialogTitle());

    binding.description.setText(translateModel.getmFinishWorkoutDialogDescription());

    binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
    binding.buttons.cancelButton.setOnClickListener(view -> onCancelClicked(view));

    binding.buttons.submitButton.setText(translateModel.getmFinishWorkoutDialogSubmit());
    binding.buttons.submitButton.setOnClickListener(view -> onFinishClicked(view));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // bindViews runs only after binding is assigned here, since it reaches every label and button
    // through it.
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_finish_workout, container, false);

    bindViews();

    return binding.getRoot();
  }
}
