/*
 * Shows a list of strings, one row each, replacing the whole list on every setItems call.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ExpectedResultItemBinding;

/**
 * The expected results of a workout or nutrition plan, one line of text each.
 */
public class ExpectedResultsAdapter extends RecyclerView.Adapter<ExpectedResultsAdapter.ResultViewHolder> {

    private List<String> items = new ArrayList<>();

    /**
     * A null list shows nothing.
     */
    public void setItems(List<String> items) {
        // A copy is taken, so later changes to the caller's list don't reach the rows until
        // setItems is called again.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(ExpectedResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // Each row only sets its text; nothing else on the row changes between items.
        holder.binding.resultText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because the holder needs nothing from the adapter.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final ExpectedResultItemBinding binding;

        ResultViewHolder(ExpectedResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
