/*
 * A confirmation dialog for leaving a live event. newInstance stores the event id in the
 * arguments, and onCreateView fills in the translated texts and wires both buttons. Each button
 * dismisses the dialog and then reports the id to the parent fragment through Listener. Because
 * the id lives in the arguments bundle, it survives the system recreating the dialog.
 */
package app.liveevents.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.DialogLeaveLiveEventBinding;
import app.dialog.BaseDialogFragment;

/**
 * Asks before giving up the place reserved for a live event. The answer goes to the fragment that
 * showed it (with its child fragment manager), which implements Listener.
 */
public class LeaveLiveEventDialog extends BaseDialogFragment {

    public interface Listener {
        void onLeaveConfirmed(int eventId);

        /**
         * The user kept the place (so the caller can undo a loading state).
         */
        void onLeaveCancelled(int eventId);
    }

    /**
     * The key for the event id in the arguments bundle.
     */
    private static final String ARG_EVENT_ID = "liveEventId";

    private DialogLeaveLiveEventBinding binding;

    public static LeaveLiveEventDialog newInstance(int eventId) {
        LeaveLiveEventDialog dialog = new LeaveLiveEventDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_EVENT_ID, eventId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_leave_live_event, container, false);
        // translateModel is inherited from BaseDialogFragment.
        binding.header.title.setText(translateModel.getmLiveEventLeaveDialogTitle());
        binding.description.setText(translateModel.getmLiveEventLeaveDialogDescription());

        binding.buttons.confirmButton.setText(translateModel.getmLiveEventLeaveDialogSubmit());
        binding.buttons.confirmButton.setOnClickListener(this::onLeaveClick);

        binding.buttons.cancelButton.setText(translateModel.getDialogCancel());
        binding.buttons.cancelButton.setOnClickListener(this::onCancelClick);
        return binding.getRoot();
    }

    private int eventId() {
        // requireArguments throws IllegalStateException when arguments are absent; newInstance
        // always sets them.
        return requireArguments().getInt(ARG_EVENT_ID);
    }

    private void onLeaveClick(View view) {
        // The cast throws ClassCastException if the parent fragment is not a Listener. The parent
        // is null when the dialog was shown from an activity's manager, and then nothing is
        // reported. It is read before dismiss, while the dialog is still attached.
        Listener listener = (Listener) getParentFragment();
        dismiss();
        if (listener != null) {
            listener.onLeaveConfirmed(eventId());
        }
    }

    private void onCancelClick(View view) {
        // Same lookup as the leave button, but the cancel is reported so the caller can undo its
        // loading state.
        Listener listener = (Listener) getParentFragment();
        dismiss();
        if (listener != null) {
            listener.onLeaveCancelled(eventId());
        }
    }
}
