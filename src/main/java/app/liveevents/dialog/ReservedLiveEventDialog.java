/*
 * Shows a one-button confirmation that a live event place is reserved. newInstance parcels the
 * LiveEventModel into the arguments, and onCreateView reads it back to build a three-line
 * description. The OK button only dismisses the dialog.
 */
package app.liveevents.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.DialogReservedLiveEventBinding;
import app.dialog.BaseDialogFragment;

import us.obvetra.app.event.api.models.response.LiveEventModel;

/**
 * Confirms that a place in a live event is reserved, with the event's name and start.
 */
public class ReservedLiveEventDialog extends BaseDialogFragment {

    private static final String ARG_LIVE_EVENT = "liveEventModel";

    private DialogReservedLiveEventBinding binding;

    public static ReservedLiveEventDialog newInstance(LiveEventModel liveEvent) {
        ReservedLiveEventDialog dialog = new ReservedLiveEventDialog();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, so the event is restored when the system recreates the
        // dialog.
        args.putParcelable(ARG_LIVE_EVENT, liveEvent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reserved_live_event, container, false);
        LiveEventModel liveEvent = requireArguments().getParcelable(ARG_LIVE_EVENT);
        binding.header.title.setText(translateModel.getmLiveEventReservedDialogTitle());
        String description = translateModel.getmLiveEventReservedDialogDescription();
        // Example: description "Reserved", name "Yoga" and a formatted date give three lines,
        // "Reserved", "Yoga" and the date. A null translation leaves the first line empty instead
        // of printing "null".
        binding.description.setText(String.format("%s\n%s\n%s", description != null ? description : "",
                liveEvent.getName(), liveEvent.getFormattedDate()));

        binding.buttons.confirmButton.setText(translateModel.getDialogOk());
        binding.buttons.confirmButton.setOnClickListener(view -> dismiss());
        // GONE rather than INVISIBLE, so the hidden cancel button takes no space and OK stands
        // alone.
        binding.buttons.cancelButton.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
