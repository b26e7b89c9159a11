/*
 * Renders each step as a plain TextView created in code, so no item layout is inflated. Attaching
 * to a RecyclerView adds a vertical LinearLayoutManager only if none is set yet. Each created row
 * gets full width, vertical padding and the paragraph color, and binding writes the one-based
 * number before the step's name. The adapter keeps the caller's list object itself rather than a
 * copy of it.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.meal.api.models.response.StepModel;

/**
 * The preparation steps of a recipe, numbered from 1: "1. Boil the water".
 */
public class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder> {

    private final List<StepModel> steps;

    /**
     * A null list shows no steps.
     */
    public StepAdapter(List<StepModel> steps) {
        // Null becomes an empty list, so getItemCount returns 0 and onBindViewHolder is never
        // reached, instead of failing on a null list.
        this.steps = steps != null ? steps : new ArrayList<>();
    }

    /**
     * The steps list of the meal screen declares no layout manager: a vertical list is set then.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A manager already set in XML or in code is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same size goes above and below and none at the sides, so rows are spaced apart while
        // the text lines up with the list's edges.
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.nutrition_day_item_top_margin);
        textView.setPadding(0, padding, 0, padding);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.paragraph_text_color));
        return new StepViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        // Position 2 with the name "Drain" gives "3. Drain".
        holder.text.setText(String.format("%s. %s", position + 1, steps.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    static class StepViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        StepViewHolder(TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
