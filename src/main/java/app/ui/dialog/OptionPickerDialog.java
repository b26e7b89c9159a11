/*
 * Single-choice dialog that edits one account attribute. onCreateView inflates the layout, sets
 * the binding active and reads the "dialogData" argument. bindDialogText takes the attribute key,
 * the lowercased current value, the label and the button texts from that argument. populateOptions
 * then builds one OptionPickerItem per option in a RadioGroup and pre-checks the one whose label
 * matches. A tap stores the option id, Save sends the key and the id to the AccountFragment host's
 * presenter, and a DataEvent for that key sets the binding inactive again.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.settings.AccountFragment;

import widget.OptionPickerItem;
import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialogFragment;
import app.event.DataEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import us.obvetra.app.core.utils.bundle.BundleModelData;
import us.obvetra.app.profile.api.models.response.fetchUser.OptionPickerModel;

import app.binding.LoaderBinding;

public class OptionPickerDialog extends BaseDialogFragment {
    private BundleModelData dialogData;
    private String attributeKey;
    private LoaderBinding binding;
    private AccountFragment host;
    /**
     * Filled in option order by populateOptions, and passed to selectItem so that one item can
     * update all of them.
     */
    private List<OptionPickerItem> items = new ArrayList<>();
    /**
     * Holds the last item built, and the selection calls for every item go through this one
     * instance; it stays null if there are no options.
     */
    private OptionPickerItem currentItem;

    /**
     * Id of the chosen option, read from the indicator's tag. It stays null until a tap or an
     * initial match, and onConfirm sends nothing while it is null.
     */
    private String selectedId;
    private String initialValue;
    View.OnClickListener confirmListener = this::onConfirm;
    public OptionPickerDialog(AccountFragment host) {
        this.host = host;
    }

    public OptionPickerDialog() {
    }

    private void initFromArguments() {
        // Options and texts are bound only when a "dialogData" parcelable is present; without it
        // nothing is built and dismiss is called.
        if (getArguments().getParcelable("dialogData") != null) {
            dialogData = getArguments().getParcelable("dialogData");
            // Must run before populateOptions, which compares labels against the initialValue that
            // is set here.
            bindDialogText();
            populateOptions(dialogData.getOptions());
        } else {
            dismiss();
        }
    }

    /**
     * With nothing selected, the translated error toast is shown and no update is sent. The update
     * is sent only when host is set and host.isAdded() is true. A dialog that the system
     * re-created has no host, and Save just closes it.
     */
    private void onConfirm(View v) {
        if (selectedId == null) {
            ToastUtils.show(translateModel.getEditOptionPickerDialogErrorSelect());
        } else {
            binding.setActive(true);
            if (host != null && host.isAdded()) {
                host.presenter.updateAttribute(attributeKey, selectedId);
            } else {
                dismiss();
            }

        }
    }

    private void onItemSelected(OptionPickerItem item, View v) {
        currentItem.selectItem(item, items);
        // Replaces any earlier choice with the option id that populateOptions stored as this
        // item's tag.
        selectedId = item.binding.indicator.getTag().toString();
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void populateOptions(List<OptionPickerModel> options) {
        binding.setActive(false);
        RadioGroup radioGroup = new RadioGroup(requireActivity());
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        for (OptionPickerModel option : options) {
            currentItem = new OptionPickerItem(requireContext());
            currentItem.binding.label.setText(option.getName());
            currentItem.binding.indicator.setTag(option.getId());
            items.add(currentItem);
            radioGroup.addView(currentItem);
        }
        for (OptionPickerItem item : items) {
            // An empty stored value leaves every item in its default state and selectedId null, so
            // Save shows the error until the user taps an item.
            if (initialValue.equals("")) {
                currentItem.setDefaultState(item);
            } else if (item.binding.label.getText().toString().toLowerCase().equals(initialValue)) {
                currentItem.setItemChecked(item, true);
                selectedId = item.binding.indicator.getTag().toString();
            } else {
                currentItem.setItemChecked(item, false);
            }
            item.binding.getRoot().setOnClickListener(v -> onItemSelected(item, v));
        }

        binding.linearContainer.addView(radioGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(DataEvent dataEvent) {
        // The update of this picker's attribute failed: the buttons come back for another try.
        if (binding != null && dataEvent.isFor(attributeKey)) {
            // The check above skips events while binding is null, which is the case before
            // onCreateView has run.
            binding.setActive(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_option_picker, container, false);
        binding.setActive(true);
        initFromArguments();
        return binding.getRoot();
    }

    public void bindDialogText() {
        attributeKey = dialogData.getUnit();
        initialValue = dialogData.getValue().toLowerCase();
        binding.header.title.setText(dialogData.getLabel());
        binding.footer.negativeButton.setText(translateModel.getDialogCancel());

        binding.footer.negativeButton.setOnClickListener(this::onCancel);
        binding.footer.positiveButton.setText(translateModel.getDialogSave());
        binding.footer.positiveButton.setOnClickListener(confirmListener);
    }
}
