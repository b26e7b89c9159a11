/*
 * Lists the rounds of one exercise set, each with a name and a nested ExerciseItemAdapter of its
 * exercises. A tap on a round toggles it between expanded and collapsed. The toggle rotates the
 * arrow and animates the exercise list's height between 0 and a height computed from dimension
 * resources. Which round starts open is decided by the highlightPosition that updateRounds
 * receives together with the data.
 */
package app.caltatix;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.caltaTix.api.models.response.ExerciseRoundPreviewModel;

import app.binding.ExerciseRoundBinding;

public class RoundAdapter extends RecyclerView.Adapter<RoundAdapter.RoundViewHolder> {
    private List<ExerciseRoundPreviewModel> rounds;
    /**
     * The owning set's position, set by updateRounds; bind compares it with 0 to choose the
     * starting state.
     */
    private int highlightPosition;
    /**
     * Pixel sizes read once from dimension resources; bind uses them to compute each round's
     * expanded height.
     */
    private final int itemHeight;
    private final int itemVerticalMargin;

    public RoundAdapter(Context context) {
        this.rounds = new ArrayList<>();

        Resources resources = context.getResources();
        this.itemHeight = resources.getDimensionPixelSize(R.dimen.workout_preview_item_height);
        this.itemVerticalMargin = resources.getDimensionPixelSize(R.dimen.workout_preview_item_top_margin) +
                resources.getDimensionPixelSize(R.dimen.workout_preview_item_bottom_margin);
    }

    @Override
    public void onBindViewHolder(RoundViewHolder holder, int position) {
        holder.bind(rounds.get(position));
    }

    @Override
    public RoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExerciseRoundBinding binding = ExerciseRoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoundViewHolder(binding);
    }

    public void updateRounds(List<ExerciseRoundPreviewModel> rounds, int highlightPosition) {
        this.rounds = rounds;
        this.highlightPosition = highlightPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rounds.size();
    }

    class RoundViewHolder extends RecyclerView.ViewHolder {
        private final ExerciseRoundBinding binding;
        private ExerciseItemAdapter itemAdapter;
        /**
         * Tracks the current state so toggle knows which way to go.
         */
        private boolean expanded = false;
        private ValueAnimator heightAnimator;
        /**
         * Target height in pixels for expand, recomputed on every bind from the exercise count.
         */
        private int expandedHeight;

        public RoundViewHolder(ExerciseRoundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupExerciseList();
        }

        private void setupExerciseList() {
            itemAdapter = new ExerciseItemAdapter();
            binding.exerciseList.setAdapter(itemAdapter);
        }

        private void onToggleClick(View v) {
            toggle();
        }

        void bind(ExerciseRoundPreviewModel model) {
            binding.roundName.setText(model.getName());
            // For expandedHeight below: with 3 exercises, a row height of 100 px and margins of 16
            // + 8 px, the result is 3 * (100 + 24) - 24 = 348 px.
            itemAdapter.setItems(model.getExercises());

            // Height of all exercise rows with their margins, minus the margin after the last row
            expandedHeight = model.getExercises().size() * (itemHeight + itemVerticalMargin) - itemVerticalMargin;
            binding.getRoot().setOnClickListener(this::onToggleClick);

            // Every bind resets the state, so a round the user opened collapses again when it is
            // rebound, unless it is the first round of the first set.
            if (highlightPosition == 0 && getLayoutPosition() == 0) {
                expand();
            } else {
                collapse();
            }
            // Applies the bound values at once instead of on the next frame, so the row is
            // complete before it is measured.
            binding.executePendingBindings();
        }

        /**
         * Always animates from 0 up to expandedHeight, whatever the current height is.
         */
        private void expand() {
            expanded = true;
            ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, 0f, 180f)
                    .setDuration(300)
                    .start();
            // Cancels any running height animation so two animators do not write the same layout
            // height at once.
            if (heightAnimator != null) {
                heightAnimator.cancel();
            }
            heightAnimator = ValueAnimator.ofInt(0, expandedHeight);
            startAnimation(heightAnimator);
        }

        private void collapse() {
            expanded = false;
            ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, 180f, 0f)
                    .setDuration(300)
                    .start();
            if (heightAnimator != null) {
                heightAnimator.cancel();
            }
            // Starts from the current height, so a collapse that interrupts an expand shrinks from
            // where the list stopped.
            heightAnimator = ValueAnimator.ofInt(binding.exerciseList.getLayoutParams().height, 0);
            startAnimation(heightAnimator);
        }

        private void toggle() {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        }

        private void startAnimation(ValueAnimator animator) {
            // 300 ms matches the arrow rotation, so the arrow and the height finish together.
            animator.setDuration(300);
            // The listener is added only to the new animator, and each animator is started once.
            animator.addUpdateListener(this::onAnimationUpdate);
            animator.start();
        }

        private void onAnimationUpdate(ValueAnimator updatedAnimator) {
            // Changing the layout params height alone does not resize the view; requestLayout
            // below makes the change take effect on each frame.
            binding.exerciseList.getLayoutParams().height = (Integer) updatedAnimator.getAnimatedValue();
            binding.exerciseList.requestLayout();
        }
    }
}
