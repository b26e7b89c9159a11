/*
 * Lists a program's weeks as collapsible rows, each holding its own WorkoutDayAdapter for that
 * week's days. The week list comes from the program's plan schedule at construction. Binding a row
 * fills its day list and computes the pixel height that list needs from the day-item dimensions.
 * It then opens the row if it is the program's current week and closes it otherwise. Tapping the
 * header toggles the row, rotating the arrow and animating the day list's height.
 */
package app.workout.days;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import program.fragments.ActivatedProgramDetailsFragment;

import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;
import us.obvetra.app.program.api.models.response.activated.program.WorkoutWeekModel;

import app.binding.ActivatedWeekItemBinding;

public class WorkoutWeekAdapter extends RecyclerView.Adapter<WorkoutWeekAdapter.WeekViewHolder> {
    private final ActivatedWorkoutProgramModel program;
    private final ActivatedProgramDetailsFragment listener;
    /**
     * The initial empty list is replaced in the constructor by the program's schedule, which row
     * counts and binds then read.
     */
    private List<WorkoutWeekModel> weeks = new ArrayList<>();
    private final int dayItemHeight;
    private final int dayItemSpacing;

    public WorkoutWeekAdapter(ActivatedWorkoutProgramModel program, ActivatedProgramDetailsFragment listener) {
        this.program = program;
        this.weeks = program.getPlanSchedule();
        this.listener = listener;
        // Pixel sizes are read once from resources. The top and bottom margins are summed into one
        // spacing value per day.
        this.dayItemHeight = listener.requireContext().getResources().getDimensionPixelSize(R.dimen.workout_day_item_height);
        this.dayItemSpacing = listener.requireContext().getResources().getDimensionPixelSize(R.dimen.workout_day_item_top_margin) +
                listener.requireContext().getResources().getDimensionPixelSize(R.dimen.workout_day_item_bottom_margin);
    }

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeekViewHolder(ActivatedWeekItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        holder.bind(weeks.get(position));
    }

    class WeekViewHolder extends RecyclerView.ViewHolder {
        private final ActivatedWeekItemBinding binding;
        private boolean expanded = false;
        // One day list per row: a row rebound later must fill its own list, not the newest row's.
        private WorkoutDayAdapter dayAdapter;
        private int expandedHeight;
        private ValueAnimator animator;

        public WeekViewHolder(ActivatedWeekItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupDayList();
        }

        void bind(WorkoutWeekModel week) {
            binding.weekTitle.setText(week.getName());

            // Past weeks show the check; a recycled row of a current or later week hides it again.
            binding.checkIcon.setVisibility(getLayoutPosition() < program.getCurrentWeek()-1 ? View.VISIBLE : View.GONE);

            // The week number passed is 1-based (row 0 is week 1), matching
            // program.getCurrentWeek().
            dayAdapter.setDays(week.getDayModelList(), getLayoutPosition() + 1);

            // Calculate dynamic height
            expandedHeight = week.getDayModelList().size()
                    * (dayItemHeight + dayItemSpacing) - dayItemSpacing;

            // Set initial state
            if (program.getCurrentWeek() == getLayoutPosition()+1) {
                // Every bind resets the open or closed state from the program. A row the user
                // toggled returns to its default when rebound.
                expand();
            } else {
                collapse();
            }

            // Set on each bind; since holders are reused, the listener is simply replaced.
            binding.getRoot().setOnClickListener(this::onHeaderClicked);
            // Makes the data binding update its views now instead of on the next frame.
            binding.executePendingBindings();
        }

        private void setupDayList() {
            // Built once per holder, so it uses the current day and week the program reports when
            // the holder is created.
            dayAdapter = new WorkoutDayAdapter(program.getCurrentDay(), program.getCurrentWeek(), listener);
            binding.daysList.setAdapter(dayAdapter);
            binding.daysList.setHasFixedSize(false);
        }

        private void onHeaderClicked(View view) {
            toggle();
        }

        private void toggle() {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        }

        /**
         * Animates the list from 0 to expandedHeight. For example, 3 days with 100px items and
         * 20px of margins give 3*120-20 = 340px, because spacing is counted only between items.
         */
        private void expand() {
            expanded = true;
            // Cancelling the running animator stops a half-done collapse from writing heights
            // after the expand starts.
            if (animator != null) animator.cancel();
            ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, 0f, 180f)
                    .setDuration(300)
                    .start();

            // This always starts from 0, not from the current height, so expanding mid-collapse
            // snaps the list closed first.
            animator = ValueAnimator.ofInt(0, expandedHeight);
            runAnimation(animator);
        }

        private void collapse() {
            expanded = false;
            if (animator != null) animator.cancel();
            ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, 180f, 0f)
                    .setDuration(300)
                    .start();

            // Starts from the list's current layout height, so a collapse during an expand shrinks
            // from where the list is.
            animator = ValueAnimator.ofInt(binding.daysList.getLayoutParams().height, 0);
            runAnimation(animator);
        }

        private void runAnimation(ValueAnimator animator) {
            animator.setDuration(300);
            // Each call gets a freshly created animator, so only one update listener is ever
            // attached to it.
            animator.addUpdateListener(this::applyAnimatedHeight);
            animator.start();
        }

        private void applyAnimatedHeight(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            // Changing the existing LayoutParams alone does not resize the view; requestLayout
            // applies the new height on each frame.
            binding.daysList.getLayoutParams().height = value;
            binding.daysList.requestLayout();
        }
    }

    @Override
    public int getItemCount() { return weeks.size(); }
}
