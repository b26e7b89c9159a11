package rb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.nutritionTask.api.models.response.DailyTaskModel;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * One task row of the daily-tasks screen: check mark, name, description and skip mark.
 *
 * On an interactive day (the plan's current day) a pending task is completed with the check mark
 * or skipped with the skip mark; a completed or skipped task is set back to pending after
 * UncheckTaskDialog confirms. On any other day a tap only explains, through the follow-schedule
 * dialog, that tasks are done on their day. The task's name goes with each change as its message.
 */
public class DailyTaskView extends LinearLayout {

    private final RallaDexTaskActivity activity;
    private final int programId;
    private final boolean interactive;

    private final View row;
    private final ImageView checkIcon;
    private final ImageView skipIcon;
    private final TextView nameText;
    private final TextView descriptionText;

    private DailyTaskModel task;

    public DailyTaskView(Context context, RallaDexTaskActivity activity, int programId, boolean interactive) {
        super(context);
        this.activity = activity;
        this.programId = programId;
        this.interactive = interactive;
        setOrientation(VERTICAL);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_daily_task, this, true);
        View root = binding.getRoot();
        row = root.findViewById(R.id.daily_task_row_ll);
        checkIcon = root.findViewById(R.id.daily_task_check_iv);
        skipIcon = root.findViewById(R.id.daily_task_skip_iv);
        nameText = root.findViewById(R.id.daily_task_name_tv);
        descriptionText = root.findViewById(R.id.daily_task_description_tv);
    }

    /**
     * The activated plan this task belongs to.
     */
    public int getProgramId() {
        return programId;
    }

    public void setData(DailyTaskModel task) {
        this.task = task;
        nameText.setText(task.getName());
        boolean hasDescription = task.getDescription() != null && !task.getDescription().isEmpty();
        descriptionText.setText(hasDescription ? task.getDescription() : "");
        descriptionText.setVisibility(hasDescription ? VISIBLE : GONE);

        checkIcon.setImageResource(task.isCompleted() ? R.drawable.ic_ok_active : R.drawable.ic_ok);
        skipIcon.setImageResource(task.isSkipped() ? R.drawable.ic_no_active : R.drawable.ic_no);
        // A skipped task shows only its skip mark, a completed one only its check mark.
        checkIcon.setVisibility(task.isSkipped() ? INVISIBLE : VISIBLE);
        skipIcon.setVisibility(task.isCompleted() ? INVISIBLE : VISIBLE);
        row.setAlpha(task.isPending() ? 1f : 0.6f);

        checkIcon.setOnClickListener(this::onCheckClick);
        skipIcon.setOnClickListener(this::onSkipClick);
        row.setOnClickListener(this::onRowClick);
    }

    private void onCheckClick(View view) {
        if (!interactive) {
            activity.showFollowScheduleDialog();
        } else if (task.isPending()) {
            activity.presenter.completeTask(task.getId(), task.getName());
        } else {
            confirmUndo();
        }
    }

    private void onSkipClick(View view) {
        if (!interactive) {
            activity.showFollowScheduleDialog();
        } else if (task.isPending()) {
            activity.presenter.skipTask(task.getId(), task.getName());
        } else {
            confirmUndo();
        }
    }

    private void onRowClick(View view) {
        if (!interactive) {
            activity.showFollowScheduleDialog();
        } else if (!task.isPending()) {
            confirmUndo();
        }
    }

    private void confirmUndo() {
        UncheckTaskDialog dialog = new UncheckTaskDialog(task.getName(), this::undo);
        dialog.show(activity.getSupportFragmentManager(), UncheckTaskDialog.class.getSimpleName());
    }

    private void undo() {
        activity.presenter.undoTask(task.getId(), task.getName());
    }
}
