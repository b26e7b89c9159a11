package rb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import app.dialog.BaseDialogFragment;

/**
 * Asks before a completed or skipped task is set back to pending: the task's name as title, OK
 * runs the undo, Cancel only closes.
 */
public class UncheckTaskDialog extends BaseDialogFragment {

    private String taskName;
    private Runnable onConfirm;

    /**
     * Used when the system recreates the dialog: with nothing to undo it closes itself.
     */
    public UncheckTaskDialog() {
    }

    public UncheckTaskDialog(String taskName, Runnable onConfirm) {
        this.taskName = taskName;
        this.onConfirm = onConfirm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_uncheck_task, container, false);
        View root = binding.getRoot();
        TextView title = root.findViewById(R.id.uncheck_task_title_tv);
        TextView description = root.findViewById(R.id.uncheck_task_description_tv);
        Button cancel = root.findViewById(R.id.uncheck_task_cancel_btn);
        Button confirm = root.findViewById(R.id.uncheck_task_confirm_btn);

        title.setText(taskName);
        description.setVisibility(View.GONE);
        cancel.setText(translateModel.getDialogCancel());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setText(translateModel.getDialogOk());
        confirm.setOnClickListener(this::onConfirmClick);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (onConfirm == null) {
            dismiss();
        }
    }

    private void onConfirmClick(View view) {
        onConfirm.run();
        dismiss();
    }
}
