/*
 * Shows the days of one workout week in a RecyclerView, one row per WorkoutDayModel, with its
 * image, title, training details and completion state. setDays swaps the list and records which
 * week it belongs to. Each row compares its 1-based position and that week number with the current
 * day and week given at construction, and highlights the match as today. Clicking a row reports
 * the day, whether it is current, its day number and the week number to the
 * ActivatedProgramDetailsFragment.
 */
package app.workout.days;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import program.fragments.ActivatedProgramDetailsFragment;

import app.binding.DayItemBaseBinding;

import utils.ResourceUtils;

import us.obvetra.app.MainApplication;
import us.obvetra.app.program.api.models.response.activated.program.WorkoutDayModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

public class WorkoutDayAdapter extends RecyclerView.Adapter<WorkoutDayAdapter.DayViewHolder> {
    /**
     * Read once when the adapter is created and used for every label in every row.
     */
    private final TranslateModel translations = MainApplication.getTranslations();
    private List<WorkoutDayModel> days = new ArrayList<>();
    private final int currentDay;
    private final int currentWeek;
    private final ActivatedProgramDetailsFragment listener;
    /**
     * The 1-based week this list shows. It is set only by setDays, so it stays 0 until the first
     * call.
     */
    private int weekNumber;

    public WorkoutDayAdapter(int currentDay, int currentWeek, ActivatedProgramDetailsFragment listener) {
        this.currentDay = currentDay;
        this.currentWeek = currentWeek;
        this.listener = listener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DayItemBaseBinding binding = DayItemBaseBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new DayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        holder.bind(days.get(position));
    }

    /**
     * Keeps the caller's list reference and redraws every row. weekNumber is stored before
     * notifying because bind compares it with currentWeek.
     */
    public void setDays(List<WorkoutDayModel> days, int weekNumber) {
        this.days = days;
        this.weekNumber = weekNumber;
        notifyDataSetChanged();
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        private final DayItemBaseBinding binding;

        public DayViewHolder(DayItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(WorkoutDayModel day) {
            // The day number comes from the row position, not from the model: the first row is day
            // 1 and the third row is day 3.
            int dayNumber = getLayoutPosition() + 1;

            Glide.with(binding.getRoot())
                    .load(day.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.dayImage);

            // The title is the translated day label, a space, and the number, so the third row
            // ends in 3.
            binding.dayTitle.setText(String.format("%s %s", translations.getmWorkoutDayAdapterDay(), dayNumber));
            // A rest day shows the rest label whatever its training holds. Otherwise the row shows
            // the training name, or empty text when there is no training.
            binding.trainingName.setText(day.isRestDay() ? translations.getmBindingAdaptersRestDay() :
                    (day.getTraining() != null ? day.getTraining().getName() : ""));

            // Views are shown or hidden in both branches because rows are recycled. A row last
            // used for a training day must drop those details when rebound to a day without
            // training.
            if (day.isHasTraining()) {
                binding.trainingDuration.setVisibility(View.VISIBLE);
                binding.trainingDivider.setVisibility(View.VISIBLE);
                binding.muscleGroup.setVisibility(View.VISIBLE);
                binding.trainingDuration.setText(String.format("%s %s", day.getTraining().getDurationString(), translations.getmBindingAdaptersMin()));
                binding.muscleGroup.setText(day.getTraining().getMuscleGroup());
            } else {
                binding.trainingDuration.setVisibility(View.GONE);
                binding.trainingDivider.setVisibility(View.GONE);
                binding.muscleGroup.setVisibility(View.GONE);
            }

            binding.completionCheck.setDayFinished(day.isCompleted());
            binding.completedIcon.setVisibility(day.isCompleted() ? View.VISIBLE : View.GONE);

            // Both parts must match. Day 2 is current only when currentDay is 2 and this list's
            // week equals currentWeek, so day 2 of other weeks stays plain.
            final boolean isCurrentDay = dayNumber == currentDay && weekNumber == currentWeek;
            final int backgroundColor = ResourceUtils.getColor(binding.getRoot().getContext(),
                    isCurrentDay ? R.color.details_current_day_background : android.R.color.transparent);

            binding.getRoot().setBackgroundColor(backgroundColor);
            // An alpha of 51 out of 255 is about 20% opacity. It is set after the colour so that
            // it dims the colour just applied.
            binding.getRoot().getBackground().setAlpha(51);
            binding.contentBackground.setBackgroundColor(backgroundColor);
            binding.contentBackground.getBackground().setAlpha(51);
            // INVISIBLE, unlike GONE, keeps the indicator's layout space on rows that are not
            // current.
            binding.currentDayIndicator.setVisibility(isCurrentDay ? View.VISIBLE : View.INVISIBLE);

            // dayNumber and isCurrentDay are captured at bind time, while weekNumber is read from
            // the field when the click happens.
            binding.getRoot().setOnClickListener(currentView -> onDayClicked(day, isCurrentDay, dayNumber, currentView));
            // Only the last day of the week shows the bottom space
            binding.bottomSpace.setVisibility(getLayoutPosition() != getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }

        private void onDayClicked(WorkoutDayModel day, boolean isCurrentDay, int dayNumber, View view) {
            listener.openWorkoutDay(day, isCurrentDay, dayNumber, weekNumber);
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
