package workouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.WorkoutCardItemBinding;

import us.obvetra.app.MainApplication;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutModel;
import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutActivity;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * Single workouts as cards: picture, name, level, duration and a pro badge for paid ones. A tap
 * opens the workout's details; binding the last card asks the load-more listener for the next
 * page.
 */
public class WorkoutsAdapter extends RecyclerView.Adapter<WorkoutsAdapter.WorkoutViewHolder> {

    /**
     * Told when the last card is shown; itemCount is the number of cards at that moment.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int itemCount);
    }

    private final SingleWorkoutActivity activity;
    private final TranslateModel translations = MainApplication.getTranslations();
    private final List<WorkoutModel> workouts = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;

    public WorkoutsAdapter(SingleWorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list (a new query or page 1); a null list empties it.
     */
    public void setWorkouts(List<WorkoutModel> list) {
        workouts.clear();
        if (list != null) {
            workouts.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void addWorkouts(List<WorkoutModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = workouts.size();
        workouts.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkoutViewHolder(WorkoutCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(WorkoutViewHolder holder, int position) {
        holder.bind(workouts.get(position));
        if (position == workouts.size() - 1 && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(workouts.size());
        }
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    class WorkoutViewHolder extends RecyclerView.ViewHolder {
        private final WorkoutCardItemBinding binding;

        WorkoutViewHolder(WorkoutCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(WorkoutModel workout) {
            Glide.with(binding.getRoot())
                    .load(workout.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.imageView);
            binding.titleView.setText(workout.getName());
            binding.subtitleView.setText(workout.getLevel());
            binding.valueView.setText(String.format("%s %s", workout.getDuration(), translations.getmWorkoutDetailsMins()));
            // Both branches set the badge, as recycled cards keep the previous workout's state.
            if (workout.isFree()) {
                binding.badgeView.setVisibility(View.GONE);
            } else {
                binding.badgeView.setVisibility(View.VISIBLE);
                binding.badgeView.showProBadge();
            }
            binding.cardView.setOnClickListener(v -> activity.openWorkoutDetails(workout));
        }
    }
}
