/*
 * Date picker opened from LogMealDialog that edits the host's post date. The picker starts on the
 * date already in host.post and cannot go past DateFormatHelper.maxDateMillis. On save it writes
 * the picked day as text into host.post and into the host's date label, then closes; cancel
 * changes nothing.
 */
package app.dialogs2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.util.Calendar;
import java.util.Locale;

import app.binding.DatePickerBinding;
import app.dialog.BaseDialogFragment;
import utils.DateFormatHelper;

public class ChooseDateDialog extends BaseDialogFragment {

    private DatePickerBinding binding;
    /**
     * Null when the empty constructor was used; bindViews and onDateSelected both read host.post.
     */
    private LogMealDialog host;

    public ChooseDateDialog() {
    }

    public ChooseDateDialog(LogMealDialog host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a host there is no date to read or write, so the dialog closes with no view.
        if (host == null) {
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_date_dialog, container, false);
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {
        Calendar calendar = DateFormatHelper.toCalendar(host.post.getDate());

        binding.header.title.setText(translateModel.getmChooseDateDialogTitle());

        // Calendar.MONTH is 0-based, as DatePicker expects, so it passes through unchanged. The
        // null listener means changes are read only when save is pressed.
        binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        binding.datePicker.setMaxDate(DateFormatHelper.maxDateMillis());
        // Hides the picker's year header
        binding.datePicker.findViewById(getResources().getIdentifier("year", "id", "android")).setVisibility(View.GONE);

        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(this::onCancelClick);

        binding.buttons.confirmButton.setText(translateModel.getDialogSave());
        binding.buttons.confirmButton.setOnClickListener(onDateSetListener);
    }

    View.OnClickListener onDateSetListener = this::onDateSelected;

    private void onDateSelected(View view) {
        // getMonth is 0-based, hence the +1. Written in the server's day pattern, as
        // DateFormatHelper.currentDate writes today: 5 March 2024 becomes "2024-03-05".
        String date = String.format(Locale.US, "%04d-%02d-%02d", binding.datePicker.getYear(), binding.datePicker.getMonth() + 1, binding.datePicker.getDayOfMonth());
        host.post.setDate(date);
        // The label shows DateFormatHelper's display form, not the stored text.
        host.binding.dateValue.setText(DateFormatHelper.formatForDisplay(date));
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

}
