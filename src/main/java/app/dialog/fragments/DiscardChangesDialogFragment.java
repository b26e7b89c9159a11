/*
 * Shows a two-button confirmation. onCreateView inflates the layout, then bindViews fills the
 * title, message and button labels from translateModel and wires the buttons. Cancel only closes
 * the dialog; discard first asks the WorkoutInputFragment given to the constructor to pop its back
 * stack.
 */
package app.dialog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.dialog.BaseDialogFragment;

import app.binding.DialogDiscardChangesBinding;

import app.workout.exercise.WorkoutInputFragment;

import com.leanondigital.bgainzlifestyle.R;

public class DiscardChangesDialogFragment extends BaseDialogFragment {
  private DialogDiscardChangesBinding binding;
  private WorkoutInputFragment listener;

  /**
   * The constructor is the only place listener is set, and onDiscardClicked calls it directly, so
   * it needs a non-null listener here.
   */
  public DiscardChangesDialogFragment(WorkoutInputFragment listener) {
    this.listener = listener;
  }

  private void onCancelClicked(View view) {
    dismiss();
  }

  private void onDiscardClicked(View view) {
    // The listener pops its back stack before the dialog's own dismiss() call.
    listener.popBackStack();
    dismiss();
  }

  private void bindViews() {
    binding.header.title.setText(translateModel.getmDiscardChangesDialogDiscardUnsaved());

    binding.message.setText(translateModel.getmDiscardChangesDialogLeave());

    binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
    binding.buttons.cancelButton.setOnClickListener(view -> onCancelClicked(view));

    binding.buttons.submitButton.setText(translateModel.getmDiscardChangesDialogSubmit());
    binding.buttons.submitButton.setOnClickListener(view -> onDiscardClicked(view));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_discard_changes, container, false);

    // Must follow the inflate call above, because bindViews reaches every view through binding.
    bindViews();

    return binding.getRoot();
  }
}
