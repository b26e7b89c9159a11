/*
 * Lets the user pick a beep and toggle sound. setupViews loads SoundOptions, copies the activity's
 * current beep index into originalIndex and selectedIndex, and builds one row per beep plus a none
 * row. Tapping a row previews its beep and updates selectedIndex. Save stores the index only if it
 * differs from the original, and Cancel drops it. The switch writes to the activity immediately,
 * outside Save and Cancel. Every dismissal resumes the parent's timers when the parent is a
 * WorkoutExerciseFragment.
 */
package app.dialog.fragments;

import sound.SoundOptions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import app.binding.OptionsDialogBindingBase;

import app.dialog.BaseDialogFragment;

import app.workout.exercise.WorkoutExerciseFragment;

import com.leanondigital.bgainzlifestyle.R;

import widget.OptionPickerItem;

import java.util.ArrayList;
import java.util.List;

public class SoundOptionsDialogFragment extends BaseDialogFragment {
  private OptionsDialogBindingBase binding;
  private List<OptionPickerItem> rows = new ArrayList<>();
  private Fragment parent;
  private OptionPickerItem currentRow;
  /**
   * Holds the index in effect when the dialog opened; saveSelection compares against it to skip an
   * unchanged write.
   */
  private int originalIndex;
  private int selectedIndex;

  public SoundOptionsDialogFragment(Fragment parent) {
    this.parent = parent;
  }

  /**
   * The row's selector tag, set in populateRows, is its index. For example, the third beep row
   * carries 2, so 2 is previewed and held as the pending selection.
   */
  private void onRowClicked(OptionPickerItem row, View view) {
    row.select(row, rows);

    selectedIndex = (int) row.binding.selector.getTag();
    SoundOptions.playBeep(selectedIndex);
  }

  private void onCancelClicked(View view) {
    dismiss();
  }

  private void onSaveClicked(View view) {
    saveSelection();
  }

  private void onSwitchChanged(CompoundButton button, boolean isChecked) {
    // Stored first: resetSoundState reads the activity's sound state.
    ((BaseActivity) requireActivity()).setMidaZoSoundState(isChecked);
    if (parent instanceof WorkoutExerciseFragment) {
      ((WorkoutExerciseFragment) parent).resetSoundState();
    }
  }

  /**
   * The activity and SoundOptions both receive the new index, keeping them in step. Picking the
   * original row again, or tapping no row, skips both writes.
   */
  private void saveSelection() {
    if (selectedIndex != originalIndex) {
      ((BaseActivity) requireActivity()).setMidaZoBeepIndex(selectedIndex);
      SoundOptions.save(requireContext(), selectedIndex);
    }

    dismiss();
  }

  private void populateRows() {
    // One row per beep plus a final "none" row, which is tagged with 99
    for (int i = 0; i < SoundOptions.beepCount + 1; i++) {
      currentRow = new OptionPickerItem(requireContext());

      int index;
      String label;
      // Example with beepCount 3: rows are labelled with the translated beep word and 1, 2 and 3,
      // tagged 0, 1 and 2, followed by the none row. Only the row whose tag equals originalIndex
      // starts checked.
      if (i < SoundOptions.beepCount) {
        label = String.format("%s %s", translateModel.getmSoundOptionsDialogBeep(), i + 1);
        index = i;
      } else {
        label = translateModel.getmSoundOptionsDialogNone();
        index = 99;
      }

      currentRow.binding.label.setText(label);
      currentRow.binding.selector.setTag(index);

      currentRow.setChecked(currentRow, index == originalIndex);

      rows.add(currentRow);
      binding.optionsLayout.addView(currentRow);
    }

    for (OptionPickerItem row : rows) {
      row.binding.getRoot().setOnClickListener(view -> onRowClicked(row, view));
    }
  }

  private void setupViews() {
    SoundOptions.load(requireContext());

    selectedIndex = originalIndex = ((BaseActivity) requireActivity()).getMidaZoBeepIndex();

    populateRows();

    binding.header.title.setText(translateModel.getmSoundOptionsDialogTitle());
    binding.soundSwitchTitle.setText(translateModel.getmSoundOptionsDialogSwitch());
    binding.chooseTitle.setText(translateModel.getmSoundOptionsDialogChooseTitle());

    binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
    binding.buttons.cancelButton.setOnClickListener(view -> onCancelClicked(view));

    binding.buttons.submitButton.setText(translateModel.getDialogSave());
    binding.buttons.submitButton.setOnClickListener(view -> onSaveClicked(view));

    // Drawable alpha runs from 0 to 255, so 127 draws the switch track at about half opacity.
    binding.soundSwitch.getTrackDrawable().setAlpha(127);
    // The initial state is set before the listener is attached, so this setChecked does not fire
    // onSwitchChanged.
    binding.soundSwitch.setChecked(((BaseActivity) requireActivity()).isMidaZoSoundState());
    // onSwitchChanged stores the new state and has the parent's player follow it.
    binding.soundSwitch.setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(button, isChecked));
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    if (parent instanceof WorkoutExerciseFragment) {
      ((WorkoutExerciseFragment) parent).onResumeTimers();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sound_options, container, false);

    setupViews();

    return binding.getRoot();
  }
}
