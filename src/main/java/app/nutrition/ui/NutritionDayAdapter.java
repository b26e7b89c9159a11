/*
 * Shows one week's days as rows in a RecyclerView, marking the current day and forwarding taps to
 * a NutritionFragment. The constructor fixes which week this list belongs to, along with the
 * current day and week, and setDays supplies the rows and redraws everything. Each row's holder
 * compares its 1-based day number and the adapter's week number with the current ones to decide
 * the highlight. It then wires a click that passes the day, its number, the week number and
 * programId to openDayDetails.
 */
package app.nutrition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.nutrition.details.NutritionFragment;

import app.binding.DayExpandBaseBinding;

import utils.ResourceUtils;

import us.obvetra.app.MainApplication;
import us.obvetra.app.nutrition.api.models.response.activated.NutritionDayModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * Adapter for the days of a
 * {@link us.obvetra.app.nutrition.api.models.response.activated.NutritionWeekModel}, shown in the week items of
 * {@link NutritionWeekAdapter}
 */

public class NutritionDayAdapter extends RecyclerView.Adapter<NutritionDayAdapter.DayViewHolder> {
    /**
     * Read once per adapter from MainApplication; it supplies the translated word for the row
     * title.
     */
    private final TranslateModel translateModel = MainApplication.getTranslateModel();

    /**
     * Starts empty, so getItemCount returns 0 until setDays is called.
     */
    private List<NutritionDayModel> days = new ArrayList<>();
    private final NutritionFragment listener;
    private final int weekNumber;
    private final int selectedDay;
    private final int selectedWeek;
    private final int programId;


    public NutritionDayAdapter(int selectedDay, int selectedWeek, int weekNumber, int programId, NutritionFragment listener) {
        this.selectedDay = selectedDay;
        this.selectedWeek = selectedWeek;
        this.weekNumber = weekNumber;
        this.programId = programId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        holder.bind(days.get(position));
    }

    @Override
    public NutritionDayAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DayExpandBaseBinding binding = DayExpandBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new DayViewHolder(binding);
    }

    /**
     * Keeps the given list itself and redraws all rows; a null list would make getItemCount throw
     * NullPointerException.
     */
    public void setDays(List<NutritionDayModel> days) {
        this.days = days;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        private final DayExpandBaseBinding binding;

        DayViewHolder(DayExpandBaseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        private void onDayClick(NutritionDayModel model, boolean isCurrentDay, int dayNumber, View view) {
            listener.openDayDetails(model, isCurrentDay, dayNumber, weekNumber, programId);
        }

        void bind(NutritionDayModel model) {
            boolean isCurrentDay;
            // Day numbers are 1-based: getLayoutPosition() of 0 gives day 1, getLayoutPosition() of 4 gives day 5.
            int dayNumber = getLayoutPosition() + 1;
            binding.dayTitle.setText(String.format("%s %s", translateModel.getmNutritionDayAdapterDay(), dayNumber));
            // Needs both the day and the week to match: with selectedDay 3 and selectedWeek 2,
            // only the third row of week 2 is highlighted.
            isCurrentDay = dayNumber == selectedDay && weekNumber == selectedWeek;

            View view = binding.getRoot();
            final Context context = binding.getRoot().getContext();

            if (isCurrentDay) {
                view.setBackgroundColor(ResourceUtils.getColor(context, R.color.details_current_day_background));
                // 51 is 20% opacity, so the current-day colour shows faintly.
                binding.getRoot().getBackground().setAlpha(51); //0% - 100% range corresponds to 0 - 255
                binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                // Both branches reset the background and the icon, because a recycled holder may
                // still show the previous row's highlight.
                view.setBackgroundColor(ResourceUtils.getColor(context, android.R.color.transparent));
                binding.checkIcon.setVisibility(View.INVISIBLE);
            }
            // The lambda captures the values from this bind, so rebinding a holder replaces the
            // listener with fresh values.
            binding.getRoot().setOnClickListener(v -> onDayClick(model, isCurrentDay, dayNumber, v));
            binding.executePendingBindings();
        }
    }
}
