/*
 * Lists a day's activities of three kinds in one RecyclerView that has a single view type.
 * addItems keeps only trainings, programs and meals, and onBindViewHolder picks a bind method by
 * runtime type. Each bind clears the recycled parent row and rebuilds it from TextViews created in
 * code, adding one inflated child row per exercise. Labels come from the TranslateModel read at
 * construction, and text turns a missing translation into an empty string. The click listener is
 * reset on every bind, so it always opens the item currently shown.
 */
package activitiesadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.obvetra.app.MainApplication;
import us.obvetra.app.progress.api.models.response.ExercisesModel;
import us.obvetra.app.progress.api.models.response.MealsModel;
import us.obvetra.app.progress.api.models.response.ProgramsModel;
import us.obvetra.app.progress.api.models.response.TrainingsModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * What the user did on one day, one row (item_activities_parent) per single workout, program day
 * or meal, in the order added. A workout or program row lists its exercises below its name, one
 * child row (item_activities_child) each. Tapping a row tells the listener which workout, program
 * or meal to open.
 */
public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ActivityViewHolder> {

    public interface ActivitiesAdapterListener {
        void onWorkoutClicked(int id);

        void onProgramClicked(int id);

        void onMealClicked(int id);
    }

    /**
     * padding() converts this to pixels; rows use half of it at top and bottom, and exercise child
     * rows use a quarter.
     */
    private static final float ROW_PADDING_DP = 16f;

    private final Context context;
    private final ActivitiesAdapterListener listener;
    private final TranslateModel translateModel = MainApplication.getTranslateModel();
    /**
     * Holds only TrainingsModel, ProgramsModel or MealsModel objects, as addItems enforces; the
     * final MealsModel cast in onBindViewHolder relies on that.
     */
    private final List<Object> items = new ArrayList<>();

    public ActivitiesAdapter(Context context, ActivitiesAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends TrainingsModel, ProgramsModel and MealsModel items; other types are skipped.
     */
    public void addItems(List<Object> newItems) {
        int start = items.size();
        for (Object item : newItems) {
            if (item instanceof TrainingsModel || item instanceof ProgramsModel || item instanceof MealsModel) {
                items.add(item);
            }
        }
        // Counts only the objects kept. Five objects with two of another type insert three rows at
        // the old size; when none are kept, the count is zero.
        notifyItemRangeInserted(start, items.size() - start);
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_activities_parent must be a LinearLayout, since it is cast and filled
        // with TextViews.
        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_activities_parent, parent, false);
        return new ActivityViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof TrainingsModel) {
            holder.bindTraining((TrainingsModel) item);
        } else if (item instanceof ProgramsModel) {
            holder.bindProgram((ProgramsModel) item);
        } else {
            // Only a MealsModel can reach this branch, since addItems admits no other type.
            holder.bindMeal((MealsModel) item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: at a density of 2, 16 dp is 32 px, so rows get 16 px at top and bottom and exercise
     * rows get 8 px.
     */
    private int padding() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_PADDING_DP,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Each text goes below the previous one at full width; the style is applied before the text is
     * set.
     */
    private TextView addText(LinearLayout parent, String text, int textAppearance) {
        TextView view = new TextView(context);
        view.setTextAppearance(context, textAppearance);
        view.setText(text);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * e.g. "3 × 10 Reps · 20 kg · 80% · 01:30"; parts that are zero are left out.
     */
    private String exerciseDetails(ExercisesModel exercise) {
        List<String> parts = new ArrayList<>();
        // Reps lead the line. The completed count is put in front of the reps, or is shown alone
        // as "2 ×" when reps are 0 and two were completed.
        if (exercise.getNumberOfReps() > 0) {
            String reps = exercise.getNumberOfReps() + " " + text(translateModel.getmMidaZoReps());
            parts.add(exercise.getNumberOfCompletedExercises() > 0
                    ? exercise.getNumberOfCompletedExercisesString() + " × " + reps : reps);
        } else if (exercise.getNumberOfCompletedExercises() > 0) {
            parts.add(exercise.getNumberOfCompletedExercisesString() + " ×");
        }
        if (exercise.getWeightInKilograms() > 0) {
            parts.add(exercise.getWeightInKilograms() + " kg");
        }
        if (exercise.getStrengthPercentage() > 0) {
            parts.add(exercise.getStrengthPercentage() + text(translateModel.getmCommonWeightPerc()));
        }
        // Minutes are not capped at 59 or turned into hours: 605 s gives "10:05" and 6000 s gives
        // "100:00".
        if (exercise.getUserTimeInSeconds() > 0) {
            int seconds = exercise.getUserTimeInSeconds();
            parts.add(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
        return join(parts);
    }

    /**
     * The separator goes only between parts, so an empty list gives an empty string. Trimming
     * drops the trailing space left by a missing translation, so "10 " becomes "10".
     */
    private static String join(List<String> parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) {
                builder.append(" · ");
            }
            builder.append(part.trim());
        }
        return builder.toString();
    }

    private static String text(String translation) {
        return translation != null ? translation : "";
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout row;

        ActivityViewHolder(LinearLayout row) {
            super(row);
            this.row = row;
            // Padding is set once per holder, since it does not depend on the item.
            int padding = padding();
            row.setPadding(padding, padding / 2, padding, padding / 2);
        }

        void bindTraining(TrainingsModel training) {
            // The holder is recycled across items and kinds, so earlier texts and exercise rows
            // are removed before the new ones are added.
            row.removeAllViews();
            addText(row, training.getName(), R.style.H5);
            addExercises(training.getExercisesList());
            row.setOnClickListener(view -> listener.onWorkoutClicked(training.getId()));
        }

        void bindProgram(ProgramsModel program) {
            row.removeAllViews();
            addText(row, program.getName(), R.style.H5);
            String weekDay = text(translateModel.getmCaltaTixFragmentWeekDay());
            // The translated template has "%s1" replaced by the week and "%s2" by the day; a
            // missing template gives an empty line.
            addText(row, weekDay.replace("%s1", program.getWeekString()).replace("%s2", program.getDayString()), R.style.Paragraph);
            addExercises(program.getExercisesList());
            row.setOnClickListener(view -> listener.onProgramClicked(program.getId()));
        }

        void bindMeal(MealsModel meal) {
            row.removeAllViews();
            addText(row, meal.getName(), R.style.H5);
            List<String> parts = new ArrayList<>();
            parts.add(meal.getNumberOfCalories() + " " + text(translateModel.getmMealDetailsActivityCaloriesUnit()));
            parts.add(text(translateModel.getmLogMealDialogServings()) + " " + meal.getServings());
            // The repeat count shows only for meals logged more than once. Example: 450 calories,
            // 2 servings and 3 logs give "450 <unit> · <servings label> 2 · × 3".
            if (meal.getLoggedTimes() > 1) {
                parts.add("× " + meal.getLoggedTimes());
            }
            addText(row, join(parts), R.style.Paragraph);
            row.setOnClickListener(view -> listener.onMealClicked(meal.getId()));
        }

        private void addExercises(List<ExercisesModel> exercises) {
            // A null list adds no exercise rows, and the row keeps only its title lines.
            if (exercises == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            for (ExercisesModel exercise : exercises) {
                // Inflated against row to get its layout parameters but not attached, so it is
                // added only after its texts are filled.
                LinearLayout child = (LinearLayout) inflater.inflate(R.layout.item_activities_child, row, false);
                addText(child, exercise.getName(), R.style.Paragraph);
                String details = exerciseDetails(exercise);
                // An exercise whose values are all zero shows only its name.
                if (!details.isEmpty()) {
                    addText(child, details, R.style.Paragraph);
                }
                child.setPadding(0, padding() / 4, 0, padding() / 4);
                row.addView(child);
            }
        }
    }
}
