/*
 * Lists the weeks of an activated plan as collapsible sections, each holding a nested
 * NutritionDayAdapter for that week's days. The constructor takes the weeks from the plan and
 * reads the day-row height and margins, from which each holder computes its fully expanded list
 * height. Binding a holder sets the title and the past-week check, attaches a new day adapter, and
 * then expands the section if it is the current week or collapses it otherwise. Expanding and
 * collapsing animate the day list's layout height and rotate the arrow over 300 ms, and a tap on
 * the item toggles between them.
 */
package app.nutrition.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.nutrition.details.NutritionFragment;

import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModel;
import us.obvetra.app.nutrition.api.models.response.activated.NutritionDayModel;
import us.obvetra.app.nutrition.api.models.response.activated.NutritionWeekModel;

import app.binding.ActivatedWeekItemBinding;

/**
 * Adapter for the list of weeks of the {@link ActivatedRallaDexModel}
 */
public class NutritionWeekAdapter extends RecyclerView.Adapter<NutritionWeekAdapter.WeekViewHolder> {

    private List<NutritionWeekModel> weeks = new ArrayList<>();
    private final ActivatedRallaDexModel program;
    private final NutritionFragment listener;
    private final int dayPadding;
    private final int dayHeight;

    public NutritionWeekAdapter(ActivatedRallaDexModel program, NutritionFragment listener) {
        this.program = program;
        // Replaces the empty list set at the field, so the weeks shown are the plan's own list.
        this.weeks = program.getPlanSchedule();
        this.listener = listener;

        // The listener must be attached to an activity at construction, since getActivity()
        // supplies the resources.
        dayHeight = listener.getActivity().getResources().getDimensionPixelSize(R.dimen.nutrition_day_item_height);
        // Top plus bottom margin of one day row, counted once between every two rows in
        // expandedHeight.
        dayPadding = listener.getActivity().getResources().getDimensionPixelSize(R.dimen.nutrition_day_item_top_margin) +
                listener.getActivity().getResources().getDimensionPixelSize(R.dimen.nutrition_day_item_bottom_margin);
    }


    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        holder.bind(weeks.get(position));
    }

    @Override
    public NutritionWeekAdapter.WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivatedWeekItemBinding binding = ActivatedWeekItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new WeekViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    class WeekViewHolder extends RecyclerView.ViewHolder {
        private final ActivatedWeekItemBinding binding;
        /**
         * Target height for expand(), recomputed on every bind from that week's day count.
         */
        private int expandedHeight;
        /**
         * Tracks the last requested state rather than whether the animation has finished, so a
         * quick second tap reverses it mid-way.
         */
        private boolean expanded = false;
        private ValueAnimator animator;

        WeekViewHolder(ActivatedWeekItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        private void startAnimator(ValueAnimator animator) {
            animator.setDuration(300);
            animator.addUpdateListener(valueAnimator -> onAnimationUpdate(valueAnimator));
            animator.start();
        }

        private void collapse() {
            expanded = false;
            // Cancelling first stops an older animator from writing the height after this one
            // starts.
            if (animator != null) animator.cancel();
            ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, 180f, 0f)
                    .setDuration(300)
                    .start();
            // Starts from the list's current height, so a partly expanded list shrinks from where
            // it is.
            animator = ValueAnimator.ofInt(
                    binding.daysList.getLayoutParams().height,
                    0);
            startAnimator(animator);
        }

        private void expand() {
            expanded = true;
            if (animator != null) animator.cancel();
            ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, 0f, 180f)
                    .setDuration(300)
                    .start();
            // Always starts at 0, so expanding during a collapse snaps the list shut before it
            // grows.
            animator = ValueAnimator.ofInt(0, expandedHeight);
            startAnimator(animator);
        }

        private void bindDays(List<NutritionDayModel> list) {
            // A new day adapter is made on each bind; week numbers are 1-based, so getLayoutPosition() of 0 gives
            // week 1.
            NutritionDayAdapter adapter = new NutritionDayAdapter(program.getCurrentDay(), program.getCurrentWeek(), getLayoutPosition() + 1, program.getId(), listener);
            adapter.setDays(list);
            binding.daysList.setAdapter(adapter);
        }

        private void onAnimationUpdate(ValueAnimator valueAnimator) {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = binding.daysList.getLayoutParams();
            layoutParams.height = val;
            // Changing the params height alone does not resize the view; requestLayout makes the
            // new height take effect.
            binding.daysList.requestLayout();
        }

        private void onHeaderClick(View view) {
            toggle();
        }

        private void toggle() {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        }


        void bind(NutritionWeekModel model) {
            binding.weekTitle.setText(model.getName());
            // Weeks before the current one get a check: with current week 3, getLayoutPosition() of 0 and 1 show
            // it. Both branches set it, because a reused holder would otherwise keep its check.
            if (getLayoutPosition() < program.getCurrentWeek() - 1) {
                binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                binding.checkIcon.setVisibility(View.GONE);
            }

            bindDays(model.getDays());

            // Rows share n-1 gaps: 3 days with dayHeight 100 and dayPadding 20 give 3 * 120 - 20 =
            // 340 pixels.
            expandedHeight = (model.getDays().size() * (dayHeight + dayPadding)) - dayPadding;

            // Every bind runs one of the two animations, so a recycled holder settles to its new
            // week's state.
            if ((program.getCurrentWeek() == getLayoutPosition() + 1)) { // current week
                expand();
            } else {
                collapse();
            }


            binding.getRoot().setOnClickListener(v -> onHeaderClick(v));
            binding.executePendingBindings();
        }
    }
}
