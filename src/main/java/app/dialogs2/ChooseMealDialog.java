/*
 * Meal group chooser opened from LogMealDialog. It builds one OptionPickerItem row for each option
 * of host.activity.meal and stores the option id in the row button's tag. It marks the row whose
 * lower-cased name equals the name passed in the "dialogData" argument. Tapping a row selects it
 * and records its id and name; save copies them into the host's meal label and host.post, and
 * cancel changes nothing.
 */
package app.dialogs2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.profile.api.models.response.fetchUser.OptionPickerModel;

import app.binding.ChooseMealDialogBinding;
import app.dialog.BaseDialogFragment;
import widget.OptionPickerItem;

public class ChooseMealDialog extends BaseDialogFragment {

    private ChooseMealDialogBinding binding;
    private LogMealDialog host;
    /**
     * Filled in populateMeals and handed to OptionPickerItem.select on each tap.
     */
    private List<OptionPickerItem> mealRows = new ArrayList<>();
    /**
     * Stays "" until a row is preselected or tapped; onSaveClick uses that to skip writing.
     */
    private String selectedMealId = "";
    private String savedMealName = "";
    private String selectedMealName = "";

    public ChooseMealDialog() {
    }

    public ChooseMealDialog(LogMealDialog host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_meal_dialog, container, false);
        loadArguments();
        return binding.getRoot();
    }

    /**
     * Requires the host and the "dialogData" argument, which is the current meal name in lower case.
     * Without either, no rows are built and dismiss runs.
     */
    private void loadArguments() {
        if (host != null && getArguments() != null && getArguments().getString("dialogData") != null) {
            savedMealName = getArguments().getString("dialogData");
            populateMeals();
        } else
            dismiss();
    }

    private void populateMeals() {
        binding.header.title.setText(translateModel.getmChooseMealDialogTitle());

        for (OptionPickerModel optionPickerModel : host.activity.meal.getMealsOptionPicker()) {
            OptionPickerItem optionPickerItem = new OptionPickerItem(requireContext());
            optionPickerItem.binding.optionName.setText(optionPickerModel.getName());
            optionPickerItem.binding.optionButton.setTag(optionPickerModel.getId());
            mealRows.add(optionPickerItem);
            binding.mealList.addView(optionPickerItem);

            // With no saved name, every row is put in the default state; otherwise each row is
            // marked selected or not. Example: option "Breakfast" lower-cases to "breakfast" and
            // matches a saved "breakfast", so its id and shown name are preloaded as the
            // selection.
            if (savedMealName.equals(""))
                optionPickerItem.setDefaultState(optionPickerItem);
            else if (optionPickerModel.getName().toLowerCase().equals(savedMealName)) {

                optionPickerItem.setSelectedState(optionPickerItem, true);
                selectedMealId = optionPickerItem.binding.optionButton.getTag().toString();
                selectedMealName = optionPickerItem.binding.optionName.getText().toString();
            } else
                optionPickerItem.setSelectedState(optionPickerItem, false);
        }

        // Listeners are set only after the loop, so mealRows holds every row by the time any tap
        // passes it to select.
        for (OptionPickerItem row : mealRows) {
            row.binding.getRoot().setOnClickListener(view -> onMealSelected(row, view));
        }

        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(this::onCancelClick);

        binding.buttons.confirmButton.setText(translateModel.getDialogSave());
        binding.buttons.confirmButton.setOnClickListener(onSaveListener);
    }

    private void onMealSelected(OptionPickerItem row, View view) {
        row.select(row, mealRows);

        selectedMealId = row.binding.optionButton.getTag().toString();
        selectedMealName = row.binding.optionName.getText().toString();
    }

    View.OnClickListener onSaveListener = this::onSaveClick;

    private void onSaveClick(View view) {
        // With no row selected (selectedMealId still "") the host keeps its meal group.
        if (!selectedMealId.isEmpty()) {
            host.binding.mealValue.setText(selectedMealName);
            // The tag holds the option id as text, so a tag of "3" sets meal group 3. The label
            // gets the name exactly as shown in the row, not lower-cased.
            host.post.setMealGroupId(Integer.parseInt(selectedMealId));
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

}
