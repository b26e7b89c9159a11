package n8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.DialogFollowScheduleBinding;
import app.dialog.BaseDialogFragment;

/**
 * Tells the user that a day of their plan can't be done yet and the schedule is to be followed
 * (rest day, workout day or nutrition day ahead of the current one). OK closes it.
 */
public class FollowScheduleDialogFragment extends BaseDialogFragment {

    private static final String DESCRIPTION = "description";

    private DialogFollowScheduleBinding binding;

    /**
     * For the system's re-creation: the description comes back from the arguments.
     */
    public FollowScheduleDialogFragment() {
    }

    public FollowScheduleDialogFragment(String description) {
        Bundle arguments = new Bundle();
        arguments.putString(DESCRIPTION, description);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_follow_schedule, container, false);
        binding.messageText.setText(getArguments() != null ? getArguments().getString(DESCRIPTION, "") : "");
        binding.buttons.confirmButton.setText(translateModel.getDialogOk());
        binding.buttons.confirmButton.setOnClickListener(view -> dismiss());
        binding.buttons.cancelButton.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
